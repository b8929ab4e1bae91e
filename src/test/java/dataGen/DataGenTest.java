/*
 * Generates 20 transactions from two items and one itemset, all with the same last field of 1,
 * then checks that every id appears somewhere and that none of the three files is still open.
 */
package dataGen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DataGenTest {

	@Test
	public void everyItemAndItemsetOfEqualWeightIsDrawn() throws Exception {
		File items = File.createTempFile("items", ".txt");
		File itemsets = File.createTempFile("itemsets", ".txt");
		File out = File.createTempFile("gendata", ".txt");
		Files.write(items.toPath(), Arrays.asList("1,a,1", "2,b,1"));
		Files.write(itemsets.toPath(), Arrays.asList("3,4:1"));

		// The arguments come in the order MainPanel passes them: maximum transaction length 3, 20
		// transactions, default probability 1.
		new DataGen(3, 20, 1).generate(items.getPath(), itemsets.getPath(), out.getPath());

		Set<String> drawn = new HashSet<String>();
		// Each line is split on commas, so the set gathers every id of every transaction.
		for (String line : Files.readAllLines(out.toPath()))
			drawn.addAll(Arrays.asList(line.split(",")));
		assertTrue(drawn.toString(), drawn.containsAll(Arrays.asList("1", "2", "3", "4")));

		// No file stays open once generate returns.
		for (File fd : new File("/proc/self/fd").listFiles())
			for (File f : Arrays.asList(items, itemsets, out))
				assertFalse(f.getPath(), fd.getCanonicalPath().equals(f.getCanonicalPath()));
	}
}
