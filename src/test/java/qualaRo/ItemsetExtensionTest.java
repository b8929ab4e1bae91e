/*
 * Extends the single itemset {1} over a dataset whose extension frequencies differ from id order,
 * with triplets on, and checks that each triplet's metric under {1} equals the smallest Local MEM
 * of its three pairs.
 */
package qualaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ItemsetExtensionTest {

	// the Local MEM of the pair {a, b} (a < b) under the itemset
	static double pairMetric(ItemsetExtension ie, int a, int b, Itemset itemset) {
		for (Extensions pair : ie.getDA_ExtPairs())
			if (pair.getExtension(0) == a && pair.getExtension(1) == b)
				return pair.getMetrics().elementAt(pair.getItemsets().indexOf(itemset));
		throw new AssertionError("no pair " + a + "," + b);
	}

	@Test
	public void tripletTakesTheSmallestLocalMetricOfItsPairs() throws Exception {
		File dataset = File.createTempFile("dataset", ".txt");
		File itemsets = File.createTempFile("itemsets", ".txt");
		// under {1} the extensions sort by frequency as 5, 3, 4, 2: not in id order
		Files.write(dataset.toPath(), Arrays.asList("1,5,4", "1,5,3", "1,5,2", "1,5,4,3", "1,4", "1,4,3", "1,3,2", "1,5"));
		Files.write(itemsets.toPath(), Arrays.asList("1:8"));

		// Minimum mutual exclusion metric, gs and ls are all zero, given in the order MainPanel
		// passes them.
		ItemsetExtension ie = new ItemsetExtension(0, 0, 0);
		ie.extendItemsets(dataset.getPath(), itemsets.getPath(), 1);

		// Without this check, the loop below would pass even if there were no triplets at all.
		assertFalse(ie.getDA_ExtTriplets().isEmpty());
		for (Extensions triplet : ie.getDA_ExtTriplets()) {
			int a = triplet.getExtension(0), b = triplet.getExtension(1), c = triplet.getExtension(2);
			Itemset itemset = triplet.getItemsets().elementAt(0);
			double smallest = Math.min(pairMetric(ie, a, b, itemset), Math.min(pairMetric(ie, a, c, itemset), pairMetric(ie, b, c, itemset)));
			assertEquals(a + "," + b + "," + c, smallest, triplet.getMetrics().elementAt(0), 1e-12);
		}
	}
}
