/*
 * Holds constants shared across the program: three 12- and 22-point Arial fonts and the names used
 * to locate data files. Every member is static and final, so values are fixed when the class
 * loads.
 */
package qualaRo;

import java.awt.Font;

public class IE_SystemConstants {
	
	// ************************************************** //
	// 	fonts
	// ************************************************** //	

	// fonts used in the system
	public final static Font heading  = new Font("Arial", Font.PLAIN, 22);	
	public final static Font normal   = new Font("Arial", Font.PLAIN, 12);
	public final static Font bold = new Font("Arial", Font.BOLD, 12);

	// ************************************************** //
	// 	files
	// ************************************************** //		

	// paths used by the system
	public final static String pathName       = "file:" + System.getProperty("user.dir") + System.getProperty("file.separator");
	/**
	 * pathName already ends with the platform separator, e.g. a working directory of /home/x gives
	 * file:/home/x/, so this folder name can follow it directly.
	 */
	public final static String fileFolder     = "files";

	// files used by the system
	public final static String datasetFile = "dataset.txt";
	/**
	 * These file names carry no folder or separator.
	 */
	public final static String itemsetsFile = "itemsets.txt";
	public final static String extensionsFile = "extensions.txt";
	public final static String itemsFile = "items.txt";
	public final static String genData = "gendata.txt";
}
