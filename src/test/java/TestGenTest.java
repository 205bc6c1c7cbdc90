/*
 * Tests a generator that writes numbered input files into the tests folder, plus two of its
 * helpers. The main test deletes files 1 to 23, runs the generator, and reads each file back
 * through read. It then checks fixed contents, value ranges, lengths and alternating parity, and
 * that no file 24 exists.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

// Surefire runs these tests in the build folder, so the generated files land in its tests folder.
class TestGenTest {
	/**
	 * File i is compared with FIXED[i - 1].
	 */
	static final int[][] FIXED = {
		{2, 1}, {1, 2, 3}, {2, 1, 4, 6},
		{1, 2}, {2, 1}, {1, 2, 3}, {2, 1, 3}, {2, 1, 3}, {2, 2, 4, 6}, {10, 2, 12, 4, 5, 6}, {1, 2, 3, 5, 5, 9, 8, 8}};

	static int[] read(int test) throws Exception {
		List<String> lines = Files.readAllLines(Path.of("tests", String.valueOf(test)));
		assertEquals(2, lines.size(), "file " + test);
		// Line one holds the count and line two the values, separated by single spaces.
		int[] values = Arrays.stream(lines.get(1).split(" ")).mapToInt(Integer::parseInt).toArray();
		assertEquals(Integer.parseInt(lines.get(0)), values.length, "file " + test);
		return values;
	}

	/**
	 * Even indices must have parity evenIndexParity and odd indices the opposite, so with 1 the
	 * values {3, 4, 5} pass.
	 */
	static void assertParity(int[] values, int evenIndexParity) {
		for (int i = 0; i < values.length; ++i)
			assertEquals(i % 2 == 0 ? evenIndexParity : 1 - evenIndexParity, values[i] % 2);
	}

	@Test
	void mainWritesAllTests() throws Exception {
		// Deleting first means the later reads pass only on files this run wrote.
		for (int i = 1; i <= 23; ++i)
			Files.deleteIfExists(Path.of("tests", String.valueOf(i)));
		TestGen.main(new String[0]);

		for (int i = 1; i <= 11; ++i)
			assertArrayEquals(FIXED[i - 1], read(i), "file " + i);
		for (int i = 12; i <= 23; ++i) {
			int[] values = read(i);
			for (int v : values)
				assertTrue(v >= 1 && v <= TestGen.MAX_VAL, "file " + i);
			if (i >= 19 && i <= 22)
				assertEquals(TestGen.MAX_N, values.length, "file " + i);
		}
		assertParity(read(12), 1);
		assertParity(read(13), 1);
		assertParity(read(19), 1);
		assertParity(read(23), 0);
		assertTrue(Files.notExists(Path.of("tests", "24")));
	}

	@Test
	void genPartitionSplitsIntoPositiveParts() {
		int[] parts = new TestGen().genPartition(10, 4);
		assertEquals(4, parts.length);
		assertTrue(Arrays.stream(parts).allMatch(p -> p >= 1));
		assertEquals(10, Arrays.stream(parts).sum());
		assertArrayEquals(new int[] {5}, new TestGen().genPartition(5, 1));
		// Three cannot be split into four positive parts.
		assertThrows(IllegalArgumentException.class, () -> new TestGen().genPartition(3, 4));
	}

	@Test
	void printlnSeparatesBySpacesAndSkipsEmpty() {
		StringWriter out = new StringWriter();
		PrintWriter writer = new PrintWriter(out);
		new TestGen().println(writer, 1, 2, 3);
		// With no values, nothing is printed, not even a line separator.
		new TestGen().println(writer);
		writer.flush();
		assertEquals("1 2 3" + System.lineSeparator(), out.toString());
	}
}
