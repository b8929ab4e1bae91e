/*
 * Checks x_highest on a one-column matrix of the distinct values 1 to 10: x 0.5 marks the rows
 * holding 6 to 10, and x 0.1 marks only the row holding 10; each mark is written as column id 1
 * and each unmarked row as an empty line.
 */
package fileIO;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class FileBooleanTest {

	@Test
	public void xHighestMarksTheTopFractionOfDistinctValues() throws Exception {
		File matrix = File.createTempFile("matrix", ".txt");
		File dataset = File.createTempFile("dataset", ".txt");
		Files.write(matrix.toPath(), Arrays.asList("5", "7", "1", "9", "3", "10", "2", "8", "4", "6"));

		FileBoolean.x_highest(matrix.getPath(), dataset.getPath(), 0.5f);
		assertEquals(Arrays.asList("", "1", "", "1", "", "1", "", "1", "", "1"), Files.readAllLines(dataset.toPath()));

		FileBoolean.x_highest(matrix.getPath(), dataset.getPath(), 0.1f);
		assertEquals(Arrays.asList("", "", "", "", "", "1", "", "", "", ""), Files.readAllLines(dataset.toPath()));
	}
}
