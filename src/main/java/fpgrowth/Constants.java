package fpgrowth;

/**
 * Values of the dataset that FPGrowth mined last, read by the report of ItemsetExtension.
 */
public class Constants {

	// the smallest and largest gene id of the dataset, set while FPGrowth reads it
	public static int minID, maxID;
}
