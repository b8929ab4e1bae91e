package qualaRo;

import java.util.Enumeration;
import java.util.Vector;

public class Itemset implements Comparable<Itemset> {

	// ********************************************************* //
	// data structures
	// ********************************************************* //

	// an array-vector containing the distinct items
	private Vector<Integer> items = new Vector<Integer>(10, 5);

	// an array-vector containing the items that can be combined
	private Vector<Extension> extensions = new Vector<Extension>(5, 2);

	// an array containing the frequencies of the pairs of the current
	// extensions
	private int[] extPairsGlobal;
	private int[] extPairsLocal;

	// an array containing the metrics of the pairs of the current extensions
	private double[] metric;

	// the frequency of the itemset
	private int frequency = 0;

	// the check in the extension frequency
	private int check = 0;

	// ********************************************************* //
	// utility methods
	// ********************************************************* //

	// adds the item if it is not already in the itemset
	public void addItem(Integer item) {
		if (!items.contains(item))
			items.addElement(item);
	}

	public void addExtension(int extension) {
		Extension ex = new Extension(extension, 1);
		Enumeration<Extension> i = extensions.elements();
		boolean stop = false;

		// for each extensions
		while (i.hasMoreElements() && !stop) {

			// get the current extension
			Extension e = i.nextElement();

			// check for conflicts
			if (e.equals(ex)) {
				extensions.elementAt(extensions.indexOf(e)).incFrequency();
				stop = true;
			}
		}

		// add a new extension if it is not in it
		if (!stop)
			extensions.addElement(ex);
	}

	// creates the arrays for the pairs of extensions: the global and local
	// pair frequencies and the metrics, one entry per pair
	public void initializeExtPairs() {
		int s = extensions.size();
		s = s * (s - 1) / 2;

		extPairsGlobal = new int[s];
		extPairsLocal = new int[s];
		metric = new double[s];
	}

	// increments the frequency for this extension pair
	public void incrExtPairsLocal(int index) {
		extPairsLocal[index]++;
	}

	// increments the 2-pair of the itemset
	public void incrExtPairsGlobal(int index) {
		extPairsGlobal[index]++;
	}

	// calculates the metric used by the rule
	public void calculateMetrics() {
		double sab;
		double sa;
		double sb;
		double min;
		double h;

		for (int i = extensions.size(); i > 0; i--) {
			for (int j = i - 1; j > 0; j--) {
				sab = ((double) extPairsLocal[(i - 1) * (i - 2) / 2 + j - 1])
						/ frequency;
				sa = ((double) extensions.elementAt(i - 1).getFrequency())
						/ frequency;
				sb = ((double) extensions.elementAt(j - 1).getFrequency())
						/ frequency;

				min = (sa <= sb) ? sa : sb;

				h = 1 - sab / min;
				metric[(i - 1) * (i - 2) / 2 + j - 1] = (sa + sb - 2 * sab) * h;
								
			}
		}
	}

	// ********************************************************* //
	// overriding of methods
	// ********************************************************* //

	// sorts in an decreasing order
	public int compareTo(Itemset o) {
		if (frequency - o.frequency == 0) {
			int size = (items.size() < o.items.size()) ? items.size()
					: o.items.size();
			int i;
			for (i = 0; i < size; i++)
				if (!items.elementAt(i).equals(o.items.elementAt(i)))
					break;
			if (i < size)
				return items.elementAt(i) - o.items.elementAt(i);
			return items.size() - o.items.size();
		}
		return o.frequency - frequency; // descending order
	}

	// ********************************************************* //
	// getters and setters
	// ********************************************************* //

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public void setCheck(int check) {
		this.check = check;
	}

	public Vector<Integer> getItems() {
		return items;
	}

	public int getItem(int i) {
		if (i < items.size() && i >= 0)
			return items.elementAt(i);
		else
			return -1;
	}

	public Vector<Extension> getExtensions() {
		return extensions;
	}

	public int getExtPairsGlobal(int index) {
		return extPairsGlobal[index];
	}

	public int getExtPairsLocal(int index) {
		return extPairsLocal[index];
	}

	public int getFrequency() {
		return frequency;
	}

	public int getCheck() {
		return check;
	}

	public int getSize() {
		return items.size();
	}

	public double getMetric(int index) {
		if (index >= metric.length)
			return 0;
		else
			return metric[index];
	}

	public boolean equals(Itemset o) {
		if (items.size() != o.items.size())
			return false;
		if (items.containsAll(o.items))
			return true;
		else
			return false;
	}

	public String toString() {
		String s = "";
		for (int i = 0; i < items.size() - 1; i++)
			s += items.elementAt(i) + ",";
		if (items.size() > 0)
			s += items.elementAt(items.size() - 1);
		return s;
	}
}
