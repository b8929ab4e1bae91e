package qualaRo;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

public class Extensions implements Comparable<Extensions> {
	// ************************************************** //
	// variables and data structures
	// ************************************************** //

	// the itemset that processed by the extensions
	private Itemset itemset;

	// the itemsets added to the extensions
	private Vector<Itemset> itemsets;

	// the metrics of each itemset (already calculated)
	private Vector<Double> metrics;

	// the G metric
	private double gMetric;

	// the global frequency
	private int gFrequency;

	// ************************************************** //
	// constructor
	// ************************************************** //

	// constructor creates a new object and copies itemset
	public Extensions(Itemset itemset, int gFrequency) {
		Vector<Integer> x = new Vector<Integer>(itemset.getItems());
		Collections.sort(x);
		Enumeration<Integer> en = x.elements();
		Integer i;

		this.itemset = new Itemset();
		while (en.hasMoreElements()) {
			i = en.nextElement();
			this.itemset.addItem(i);
		}
		this.gFrequency = gFrequency;
		itemsets = new Vector<Itemset>();
		metrics = new Vector<Double>();
		gMetric = 0;
	}

	// ************************************************** //
	// methods for the rules
	// ************************************************** //

	// adds an new itemset and the calculated metric to the extension vector
	public void addItemset(Itemset is, double metric) {
		itemsets.addElement(is);
		metrics.add(new Double(metric));
	}

	// calculates the ratio of distinct items to all items of the itemsets
	private double calculateItemsetIndependence() {
		Itemset distinctItems = new Itemset();
		Enumeration<Itemset> en = itemsets.elements();
		Vector<Integer> items;
		Enumeration<Integer> i;

		// for each itemset of the extensions
		int totalItems = 0;
		while (en.hasMoreElements()) {
			items = en.nextElement().getItems();
			i = items.elements();
			// for each item of the itemset
			while (i.hasMoreElements()) {
				totalItems++;
				distinctItems.addItem(i.nextElement());
			}
		}
		if (totalItems != 0)
			return (double) distinctItems.getSize() / totalItems;
		return 0;
	}

	// ************************************************** //
	// utility methods
	// ************************************************** //

	// calculates the G metric
	public void calculateG_Metric() {
		int c;
		double m;

		for (int i = 0; i < itemsets.size(); i++) {
			m = metrics.elementAt(i).doubleValue();
			c = itemsets.elementAt(i).getFrequency();
			gMetric += m * (((double) c) / ItemsetExtension.getNumTransactions());
		}
		gMetric *= calculateItemsetIndependence();
	}

	// ************************************************** //
	// getters and setters
	// ************************************************** //

	public Vector<Itemset> getItemsets() {
		return itemsets;
	}
	
	public Vector<Double> getMetrics() {
		return metrics;
	}
	
	public int getExtension(int i) {
		if (i < itemset.getSize() && i >= 0)
			return itemset.getItem(i);
		else
			return -1;
	}

	public double getG_Metric() {
		return gMetric;
	}

	public int getG_Frequency() {
		return gFrequency;
	}

	// returns true if every item of this extension is contained in the other one
	public boolean equals(Object obj) {
		if (!(obj instanceof Extensions))
			throw new IllegalArgumentException("not an Extension Pair");
		Extensions pr = (Extensions) obj;
		boolean check = false;
		for (int i = 0; i < itemset.getSize(); i++) {
			for (int j = 0; j < pr.itemset.getSize(); j++) {
				if (itemset.getItem(i) == pr.itemset.getItem(j)) {
					check = true;
					break;
				}	check = false;
			}
			if (check == false)
				break;
		}
		return check;
	}

	// if metrics differ the pair with the higher metric comes first
	// if the metrics are the same then compare the IDs
	public int compareTo(Extensions o) {
		if (gMetric - o.gMetric == 0) {
			for (int i = 0; i < itemset.getSize(); i++)
				if (itemset.getItem(i) != o.itemset.getItem(i))
					return itemset.getItem(i) - o.itemset.getItem(i);
			return 0;
		} else if (gMetric - o.gMetric > 0)
			return -1;
		else
			return 1;
	}
}
