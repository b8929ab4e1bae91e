package qualaRo;

public class Extension implements Comparable<Extension> {

	// ************************************************** //
	//	    variables and data structures
	// ************************************************** //
	
	// the id of the extension
	private int extension;
	
	// the frequency of the extension
	private int frequency;

	// ************************************************** //
	//	    constructors
	// ************************************************** //

	// sets all values to zero
	public Extension() {
		extension = 0;
		frequency = 0;
	}

	public Extension(int extension, int frequency) {
		this.extension = extension;
		this.frequency = frequency;
	}

	// ************************************************** //
	//	    overriding of methods
	// ************************************************** //

	// method for comparing the extension i to other extension
	// returns true if they are the same extension
	// otherwise returns false
	public boolean equals(Extension ext) {
		if (extension == ext.getExtension())
			return true;
		return false;
	}

	// method for sorting in decreasing order of frequency
	// if frequencies are equal it compares the ids
	public int compareTo(Extension other) {
		if (frequency - other.frequency == 0)
			return extension - other.extension;
		return other.frequency - frequency; // sort in decreasing order
	}

	// ************************************************** //
	//	    utility methods
	// ************************************************** //

	// increments the frequency by one
	public void incFrequency() {
		frequency++;
	}
	
	// ************************************************** //
	//	    getters and setters
	// ************************************************** //
	
	// sets the extension
	public void setExtension(int extension) {
		this.extension = extension;
	}
	
	// sets the frequency
	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}
	
	// returns the extension
	public int getExtension() {
		return extension;
	}

	// returns the frequency
	public int getFrequency() {
		return frequency;
	}

}
