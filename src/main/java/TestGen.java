/*
 * Writes numbered test input files, each holding an array length on one line and its values on the
 * next. run produces the fixed sample tests, then the hand-written tests, then random arrays. The
 * file counter testCount is shared across all three groups, so the files are numbered 1, 2, 3 and
 * so on in call order. The Random is seeded, so every run reproduces the same files.
 */
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TestGen {
	private final boolean FOR_POLYGON = true;

	public static final int MAX_N = 1000;
	public static final int MAX_VAL = 1000000000;
	
	int testCount;
	/**
	 * The fixed seed 257 makes every random test identical between runs.
	 */
	static Random random = new Random(257);
	private String folder;
	
	boolean noModifyTest = false;
	
	public void setFolder(String folder) {
		this.folder = folder;
		new File(folder).mkdirs();
	}
	
	/**
	 * Writes the values separated by spaces and ends the line after the last one; an empty array
	 * writes nothing, not even a newline.
	 */
	public void println(PrintWriter writer, int... values) {
		for (int i = 0; i < values.length; ++i) {
			if (i + 1 == values.length)
				writer.println(values[i]);
			else
				writer.print(values[i] + " ");			
		}
	}

	public void print(int[] data, String comment) throws IOException {		
		// The file name is just the pre-incremented counter, so the first file is "1". It lands in
		// folder once one is set, else in the working directory.
		String filename = String.format("%d", ++testCount);		
		PrintWriter writer = new PrintWriter(new File(folder, filename));
		System.out.println("Generating test #" + testCount +": " +  comment);
		// Writes the length line before the values line.
		writer.println(data.length);
		println(writer, data);
		writer.close();
	}	

	public void genSamples() throws IOException {		
		if (FOR_POLYGON) {
			setFolder("tests");
			noModifyTest = true;
		}
		System.out.println("==== Generating samples ===");
		print(new int[] {2, 1 }, "sample1");
		print(new int[] {1, 2, 3 }, "sample2");
		print(new int[] {2, 1, 4, 6 }, "sample3");
		noModifyTest = false;
	}	
	
	void genHandleTests() throws IOException {
		
		noModifyTest = true;
		System.out.println("==== Generating handle tests ====");		
		
		print(new int[] {1,2 }, "n=2");
		print(new int[] {2, 1 }, "n=2");
		print(new int[] {1, 2, 3 }, "n=3");
		print(new int[] {2, 1, 3 }, "n=3");
		print(new int[] {2, 1, 3 }, "n=3");
		print(new int[] {2, 2, 4, 6 }, "n=4");
		print(new int[] {10, 2, 12, 4, 5, 6 }, "n=6");	
		print(new int[] {1, 2, 3, 5, 5, 9, 8, 8  }, "n=8");			
		noModifyTest = false;
	}

	void genTests() throws IOException {		
		System.out.println("==== Generating tests ====");	
		
		print(yesRandSwap(randInt(MAX_N), 0), "good array");
		print(yesRandSwap(randInt(MAX_N), 0), "good array");
		print(yesRandSwap(randInt(MAX_N), 1), "random swap");
		print(yesRandSwap(randInt(MAX_N), 1), "random swap");
		print(yesRandSwap(randInt(MAX_N), 1), "random swap");
		print(yesRandSwap(randInt(MAX_N), 1), "random swap");		
		print(yesRandSwap(randInt(MAX_N), 2), "two random swaps");	
		print(yesRandSwap(MAX_N, 0), "0 random swaps, n = MAX_N");			
		print(yesRandSwap(MAX_N, 1), "1 random swaps, n = MAX_N");		
		print(yesRandSwap(MAX_N, 2), "2 random swaps, n = MAX_N");			
		print(yesRandSwap(MAX_N, 100), "100 random swaps");	
		print(fullRandSwap(randInt(MAX_N)), "");	
	}
	
	private int[] yesRandSwap(int n, int k) {
		int[] res = new int[n];
		
		for (int i = 0; i < n; ++i)
			res[i] = 2 * randInt(499999999) + (i % 2 == 0 ? 1 : 0);
		
		// Each of the k swaps exchanges two distinct positions, which can break the alternating
		// parity pattern.
		for (int i=0; i < k; ++i) {
			int a = randInt(0, n -1);
			int b = randInt(0, n- 1);
			// Redraws b until it differs from a, so each swap really moves two elements; a single
			// element has no other position to swap with.
			while (a == b && n > 1)
				b= randInt(0, n - 1);
			swap(res, a, b);
		}
		return res;
	}

	private int[] fullRandSwap(int n) {
		int[] a = yesRandSwap(n, 0);
		// Adding one to every element inverts the parity pattern, so even indices now hold even
		// values; the maximum becomes 1000000000, equal to MAX_VAL.
		for (int i= 0; i < n; ++i)
			a[i]++;
		return a;
	}

	private void swap(int[] res, int i, int j) {
		int t = res[i];
		res[i] = res[j];
		res[j] = t;
	}

	public void run() throws IOException {
		genSamples();
		genHandleTests();
		genTests();
	}
	
	public static void main(String[] args) throws IOException {
		new TestGen().run();
	}
	
	//---------------Utils------------------------------
	private int[] genCombine(int n, int k) {
		if (k > n)
			throw  new IllegalArgumentException("k > n");
		
		// Shuffles 1..n and keeps the first k, giving k distinct values that are sorted
		// afterwards.
		List<Integer> range = new ArrayList<Integer>();
		for (int i =0; i < n; ++i)
			range.add(i + 1);
		shuffle(range);
		int[] res = new int[k];
		List<Integer> range_k = range.subList(0, k);
		for (int i =0; i < k; ++i)
			res[i] = range_k.get(i);
		Arrays.sort(res);
		return res;
	}

	private int[] genPartitionViaCombine(int n, int[] comb) {
		int count = comb.length + 1;
		int[] res = new int[count];
		if (count >= 2)
			res[0] = comb[0];
		
		// Parts are the gaps between consecutive cuts. For example, n=10 and comb {3,7} give
		// {3,4,3}.
		for (int i = 1; i + 1 < count; ++i)
			res[i] = comb[i] - comb[i - 1];
		// With no cuts, the single part is n itself.
		res[count - 1] = count >= 2 ? n - comb[count - 2] : n;
		return res;
	}
	

	
	//random partition of n into k
	public int[] genPartition(int n, int k) {
		// Cuts are distinct values from 1..n-1, so every part is at least 1; k-1 must not exceed
		// n-1.
		int[] comb = genCombine(n-1, k - 1);
		return genPartitionViaCombine(n, comb);
	}	

	//random partition of n into k parts, some of which may be zero
	private int[] genPartitionWithZeroes(int n, int k) {
		// Cuts may repeat or equal 0 or n, so adjacent equal cuts yield zero-sized parts.
		int[] comb = genCombineWithEq(n, k - 1);
		return genPartitionViaCombine(n, comb);
	}	

	private int[] genCombineWithEq(int n, int k) {
		int[] res = new int[k];
		for (int i =0; i < k; ++i)
			res[i] = randInt(0, n);
		Arrays.sort(res);
		return res;
	}	

	private int[] genRandPerm(int maxVal) {
		List<Integer> numbers = new ArrayList<Integer>();
		// Builds a shuffled permutation of 0..maxVal-1.
		for(int i = 0; i < maxVal; i++)
			numbers.add(i);
		Collections.shuffle(numbers, random);
		int[] res= new int[maxVal];
		for (int i =0; i < maxVal; ++i)
			res[i] = numbers.get(i);
		
		return res;
	}
	
	private void shuffle(List<?> numbers) {
		Collections.shuffle(numbers, random);
	}

	
	private void shuffle(int[] a, int l, int r) {
		// Shuffles only a[l..r-1] in place by boxing a copy and writing the shuffled values back.
		int[] middle = Arrays.copyOfRange(a, l, r);
		Integer[] copy = new Integer[middle.length];
		for (int i =0; i  < middle.length; ++i)
			copy[i] = middle[i];
		
		List<Integer> list = Arrays.asList(copy);
		shuffle(list);
		for (int i = l; i < r; ++i)
			a[i] = list.get(i - l);
	}

	private int[] toIntArray(Integer[] elems) {
		int[] res = new int[elems.length];
		for (int i =0; i < res.length; ++i)
			res[i] = elems[i];
		return res;
	}
	
	/**
	 * Random integer in [a, ..., b]
	 */
	private static int randInt(int a, int b) {
		// b-a+1 is the count of values in the inclusive range, so it must be positive.
		return random.nextInt(b - a+1) + a;
	}
	
	/**
	 * Random integer in [1, ..., n]
	 */	
	private static int randInt(int n) {
		// n must be positive; the result is shifted by one to start at 1.
		return random.nextInt(n) +1;
	}	
	
}
