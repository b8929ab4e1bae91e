package fpgrowth;

import fileIO.FileIO;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.util.Collections;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Mines the frequent itemsets of a dataset (one transaction a line, comma-separated integer ids)
 * with FP-growth, and writes each one as "id,id,...,id:count", ids ascending, which is the form
 * ItemsetExtension.getFreqItemsets reads. An itemset is frequent when it occurs in at least
 * gs times the number of transactions; every line, an empty one too, is a transaction.
 */
public class FPGrowth {

	// a node of an FP-tree; link points to the next node of the same item
	private static class Node {
		int item, count;
		Node parent, link;
		Hashtable<Integer, Node> children = new Hashtable<Integer, Node>();

		Node(int item, Node parent) {
			this.item = item;
			this.parent = parent;
		}
	}

	private double minCount;
	private FileWriter fw;

	private FPGrowth(double minCount, FileWriter fw) {
		this.minCount = minCount;
		this.fw = fw;
	}

	/**
	 * @param datasetFile a dataset file
	 * @param gs the minimum global support, a fraction of the transactions
	 * @param itemsetsFile the file the frequent itemsets are written to
	 */
	public static void mine(String datasetFile, double gs, String itemsetsFile) {
		Vector<Vector<Integer>> transactions = new Vector<Vector<Integer>>();
		Vector<Integer> weights = new Vector<Integer>();
		Constants.minID = Integer.MAX_VALUE;
		Constants.maxID = Integer.MIN_VALUE;

		BufferedReader rd = FileIO.getReader(datasetFile);
		String record = FileIO.readRecord(rd);
		while (record != null) {
			Vector<Integer> transaction = new Vector<Integer>();
			StringTokenizer st = new StringTokenizer(record, ",");
			while (st.hasMoreTokens()) {
				Integer item = Integer.valueOf(st.nextToken());
				// an item counts once a transaction
				if (!transaction.contains(item))
					transaction.addElement(item);
				Constants.minID = Math.min(Constants.minID, item);
				Constants.maxID = Math.max(Constants.maxID, item);
			}
			transactions.addElement(transaction);
			weights.addElement(1);
			record = FileIO.readRecord(rd);
		}
		// a dataset without ids has zero genes
		if (Constants.minID > Constants.maxID)
			Constants.minID = Constants.maxID + 1;

		FPGrowth miner = new FPGrowth(gs * transactions.size(), FileIO.getWriter(itemsetsFile));
		miner.mineTree(transactions, weights, new Vector<Integer>());
	}

	/**
	 * Builds the FP-tree of a pattern base (the transactions, or the prefix paths of a suffix with
	 * the count of each path) and mines it: each frequent item extends the suffix, is written, and
	 * its conditional pattern base, gathered through the node links, is mined in turn.
	 */
	private void mineTree(Vector<Vector<Integer>> paths, Vector<Integer> weights, Vector<Integer> suffix) {
		final Hashtable<Integer, Integer> counts = new Hashtable<Integer, Integer>();
		for (int i = 0; i < paths.size(); i++)
			for (Integer item : paths.elementAt(i))
				counts.put(item, counts.getOrDefault(item, 0) + weights.elementAt(i));

		// the header table: the first node of each frequent item
		Hashtable<Integer, Node> header = new Hashtable<Integer, Node>();
		Node root = new Node(0, null);
		for (int i = 0; i < paths.size(); i++) {
			// the frequent items of the path, in descending count order
			Vector<Integer> path = new Vector<Integer>();
			for (Integer item : paths.elementAt(i))
				if (counts.get(item) >= minCount)
					path.addElement(item);
			Collections.sort(path, (a, b) -> counts.get(a).equals(counts.get(b)) ? a - b : counts.get(b) - counts.get(a));

			Node node = root;
			for (Integer item : path) {
				Node child = node.children.get(item);
				if (child == null) {
					child = new Node(item, node);
					node.children.put(item, child);
					child.link = header.get(item);
					header.put(item, child);
				}
				child.count += weights.elementAt(i);
				node = child;
			}
		}

		for (Integer item : header.keySet()) {
			Vector<Integer> itemset = new Vector<Integer>(suffix);
			itemset.addElement(item);
			write(itemset, counts.get(item));

			Vector<Vector<Integer>> base = new Vector<Vector<Integer>>();
			Vector<Integer> baseWeights = new Vector<Integer>();
			for (Node n = header.get(item); n != null; n = n.link) {
				Vector<Integer> prefix = new Vector<Integer>();
				for (Node p = n.parent; p != root; p = p.parent)
					prefix.addElement(p.item);
				if (!prefix.isEmpty()) {
					base.addElement(prefix);
					baseWeights.addElement(n.count);
				}
			}
			if (!base.isEmpty())
				mineTree(base, baseWeights, itemset);
		}
	}

	private void write(Vector<Integer> itemset, int count) {
		Vector<Integer> sorted = new Vector<Integer>(itemset);
		Collections.sort(sorted);
		StringBuffer sb = new StringBuffer();
		for (Integer item : sorted)
			sb.append(item + ",");
		sb.setCharAt(sb.length() - 1, ':');
		FileIO.writeRecord(fw, sb.append(count).toString());
	}
}
