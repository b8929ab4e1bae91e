/*
 * Checks that an IOException from readLine ends reading the way end of input does: readFile keeps
 * the lines read before the error, and readRecord returns null.
 */
package fileIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

public class FileIOTest {

	/** Reads "a", then fails on every later read. */
	private static BufferedReader failingAfterFirstLine() {
		// Both lines are present, so the second read fails only through the override and not by
		// reaching the end of input.
		return new BufferedReader(new StringReader("a\nb\n")) {
			private boolean read;
			public String readLine() throws IOException {
				if (read)
					throw new IOException("read error");
				read = true;
				return super.readLine();
			}
		};
	}

	@Test(timeout = 5000)
	public void aReadErrorEndsReading() {
		assertEquals(Arrays.asList("a"), FileIO.readFile(failingAfterFirstLine()));

		BufferedReader rd = failingAfterFirstLine();
		assertEquals("a", FileIO.readRecord(rd));
		assertNull(FileIO.readRecord(rd));
	}
}
