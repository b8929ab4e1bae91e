/*
 * Each test fills fields of a fresh MainPanel, presses a button with doClick, which runs
 * actionPerformed on the calling thread before returning, and then reads back the files the action
 * wrote.
 */
package qualaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs each action as its button does, in the files/ folder of the test's working directory.
 */
public class MainPanelTest {

	MainPanel panel;

	@Before
	public void setUp() throws Exception {
		File folder = new File(IE_SystemConstants.fileFolder);
		folder.mkdirs();
		for (File f : folder.listFiles())
			f.delete();
		panel = new MainPanel();
	}

	static void write(String name, String... lines) throws Exception {
		Files.write(Paths.get(IE_SystemConstants.fileFolder, name), Arrays.asList(lines));
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get(IE_SystemConstants.fileFolder, name)));
	}

	@Test
	public void mineReportsAPairThatNeverOccursTogether() throws Exception {
		// A gs of 0.5 over 4 transactions needs a count of 2, which items 1 (4), 2 (2) and 3 (2)
		// all reach; 2 and 3 never share a line.
		write("dataset.txt", "1,2", "1,3", "1,2", "1,3");
		panel.gsField.setText("0.5");
		panel.lsField.setText("0.1");
		panel.minIDMField.setText("0.5");
		panel.mineButton.doClick();

		String report = read("results.txt");
		assertTrue(report, report.contains("Number of Genes: 3"));
		assertTrue(report, report.contains("Number of Pairs of Mutually Exclusive Genes: 1"));
		// under {1}, 2 and 3 each hold half of the transactions and never meet: Local MEM 1
		assertTrue(report, report.contains("{2, 3}\t(Global MEM: 1.0\tSupport: 0.0)"));
		assertTrue(report, report.contains("\t{1}\t(Support: 1.0\tLocal MEM: 1.0)"));
		assertFalse(report.contains("TRIPLES"));
		assertEquals(report.trim(), panel.output.getText().trim());
	}

	@Test
	public void mineWithTripletsReportsATriplet() throws Exception {
		// A gs of 0.3 over 6 transactions needs 1.8, which 2, 3 and 4 each pass with a count of 2;
		// no two of them share a line.
		write("dataset.txt", "1,2", "1,3", "1,4", "1,2", "1,3", "1,4");
		panel.gsField.setText("0.3");
		panel.lsField.setText("0");
		panel.minIDMField.setText("0.5");
		panel.tripletsBox.setSelected(true);
		panel.mineButton.doClick();

		String report = read("results.txt");
		assertTrue(report, report.contains("Number of Triples of Mutually Exclusive Genes: 1"));
		assertTrue(report, report.contains("{2, 3, 4}\t(Global MEM: 0.667\tSupport: 0.0)"));
	}

	@Test
	public void mineNamesTheFieldOrFileAndWritesNothing() throws Exception {
		// The folder was just emptied, so the dataset check fails before any number is read.
		panel.mineButton.doClick();
		assertTrue(panel.output.getText(), panel.output.getText().startsWith("Dataset file does not exist"));

		write("dataset.txt", "1,2", "1,3");
		// A blank field fails parsing; gs is checked before the other numbers, so its name is the
		// one reported.
		panel.gsField.setText("");
		panel.mineButton.doClick();
		assertTrue(panel.output.getText(), panel.output.getText().startsWith("Minimum global support (gs) is not a number"));
		assertFalse(new File(IE_SystemConstants.fileFolder, "results.txt").exists());
		assertFalse(new File(IE_SystemConstants.fileFolder, "itemsets.txt").exists());
	}

	@Test
	public void discretizeWithMidRangeAndMaxMinusX() throws Exception {
		// Columns are space-separated, and a value at or above its column's threshold writes that
		// column's number. Mid-range is (min + max) / 2, so column 1 gives (1 + 5) / 2 = 3: row
		// 2's 3 is marked, and row 1 writes an empty line.
		write("matrix.txt", "1 10 5", "3 20 5", "5 30 9");
		panel.methodBox.setSelectedIndex(0);
		panel.discretizeButton.doClick();
		// thresholds 3, 20 and 7
		assertEquals("\r\n1,2\r\n1,2,3\r\n", read("dataset.txt"));

		// Here the thresholds equal max × (1 − x): column 1 gives 5 × 0.5 = 2.5, so row 1's 1
		// stays unmarked and only its 5 ≥ 4.5 in column 3 is marked.
		panel.methodBox.setSelectedIndex(1);
		panel.xField.setText("0.5");
		panel.discretizeButton.doClick();
		// thresholds 2.5, 15 and 4.5
		assertEquals("3\r\n1,2,3\r\n1,2,3\r\n", read("dataset.txt"));
		// The panel joins the lines with "\n", so the file's "\r\n" line ends and its final line
		// break do not appear.
		assertEquals("3\n1,2,3\n1,2,3", panel.output.getText());
	}

	@Test
	public void generateWritesTransactionsOfKnownDistinctIds() throws Exception {
		write("items.txt", "1,a,2", "2,b,3", "3,c");
		write("itemsets.txt", "4,5:2");
		panel.maxTransLenField.setText("4");
		panel.numOfTransField.setText("10");
		panel.defProbField.setText("1");
		panel.generateButton.doClick();

		List<String> lines = Files.readAllLines(Paths.get(IE_SystemConstants.fileFolder, "gendata.txt"));
		assertEquals(10, lines.size());
		Set<String> known = new HashSet<String>(Arrays.asList("1", "2", "3", "4", "5"));
		for (String line : lines) {
			List<String> ids = Arrays.asList(line.split(","));
			// No id repeats within a transaction, and every id comes from items.txt or the
			// itemset.
			assertEquals(line, ids.size(), new HashSet<String>(ids).size());
			assertTrue(line, known.containsAll(ids));
		}
	}
}
