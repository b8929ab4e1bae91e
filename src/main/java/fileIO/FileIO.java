package fileIO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

public class FileIO {
	/**
	 * Method to get the reader for a given file
	 * @param file
	 */
	public static BufferedReader getReader(String file)
	{
		URL url = null;
  		try {
  			url = (new File( file )).toURL();
  		} catch (MalformedURLException x) {
  			System.out.println( x.toString() );
  		}
  		BufferedReader inStream = null;
  		if(url!= null)
  		  try {
  			inStream =
  				new BufferedReader(
  					new InputStreamReader(
  						url.openStream()));
  		} catch (IOException x) {
  			System.out.println(x.toString());
  		}
  		return inStream;		
	}
	/**
	 * Method to read lines from a file and put them in a vector
	 * @param rd The reader of the file which is to be read
	 */
	public static Vector<String> readFile(BufferedReader rd)
	{
		// Reads until readLine returns null or fails, keeping lines in file order, then closes the
		// reader.
		Vector<String> allLines = new Vector<String>(200,50);
		String line = "";
		do
		{
			try
			{
				line = rd.readLine();
			}catch(IOException x){
				System.out.println(x.toString());
				line = null;
			}
			if(line != null)
				allLines.addElement(line);
		}while(line!=null);
		try {
			rd.close();
		} catch (IOException x) {
			System.out.println(x.toString());
		}
		return allLines;
	}
	/**
	 * Method to read a Record from a given file
	 * @param rd The reader of the file which is to be read
	 */
	public static String readRecord(BufferedReader rd)
	{
		// Returns null at end of file or on a read error, which callers use to stop reading.
		String record = null;
		try {
			record = rd.readLine();
		} catch (IOException x) {
			System.out.println(x.toString());
		}
		return record;
	}
	/**
	 * Method to get the writer for a given file
	 * @param file
	 */
	public static FileWriter getWriter(String file)
	{
		File f = null;
		try {
			f = new File( file );
		} catch (NullPointerException x) {
			System.out.println( x.toString() );
		}
		FileWriter fw = null;
		if(f!= null)
		  try {
			fw = new FileWriter( f );
		} catch (IOException x) {
			System.out.println(x.toString());
		}
		return fw;		
	}
	/**
	 * Method to write a Record in a given file
	 * @param fw The writer of the file in which the record is to be written
	 * @param record The record which is to be written in the file
	 */
	public static void writeRecord(FileWriter fw, String record)
	{
		// Uses the platform line separator, unlike FileBoolean's fixed \r\n. Each record is
		// flushed at once, and errors are printed, not thrown.
		try {
			fw.write( record );
			fw.write(System.getProperty("line.separator") );
			fw.flush();
		} catch (IOException x) {
			System.out.println(x.toString());
		}
	}

}
