/*
 * Mines a small dataset and compares the written itemsets, and the id bounds, with counts made by
 * hand.
 */
package fpgrowth;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FPGrowthTest {

	@Test
	public void writesEveryFrequentItemsetWithItsExactCount() throws Exception {
		File dataset = File.createTempFile("dataset", ".txt");
		File itemsets = File.createTempFile("itemsets", ".txt");
		// 8 transactions, the empty line too: gs 0.28 needs a count of 2.24, so {4} (count 2) is out
		Files.write(dataset.toPath(), Arrays.asList("1,2,3", "3,2,1", "1,2", "2,3", "1,2,3", "4", "4", ""));

		FPGrowth.mine(dataset.getPath(), 0.28, itemsets.getPath());

		List<String> lines = Files.readAllLines(itemsets.toPath());
		// Sorted because the key order of the header table's Hashtable decides the order the lines
		// are written in.
		Collections.sort(lines);
		assertEquals(Arrays.asList("1,2,3:3", "1,2:4", "1,3:3", "1:4", "2,3:4", "2:5", "3:4"), lines);
		// Id 4 is infrequent yet still sets maxID, because the bounds come from every id read.
		assertEquals(1, Constants.minID);
		assertEquals(4, Constants.maxID);
	}
}
