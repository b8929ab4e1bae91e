package dataGen;

/**
 * One item from the items file. Prob is an integer weight, not a fraction, and DataGen adds it to
 * its cumulative levels.
 */
public class Item
{
	private int ID;
	private String name;
	private int prob;
	/**
	 * Parameterized Constructor
	 * @param ID
	 * @param name
	 * @param prob
	 */
	public Item(int ID, String name, int prob) 
	{
		this.ID = ID;
		this.name = name;
		this.prob = prob;
	}
	/**
	 * Default Constructor
	 */
	public Item() 
	{
		this.ID = 0;
		this.name = new String("");
		this.prob = 0;
	}
	/**
	 * Method to get the ID of the Item
	 */
	public int getID() 
	{
		return ID;
	}
	/**
	 * Method to get the Name of the Item
	 */
	public String getName() 
	{
		return name;
	}
	/**
	 * Method to get the Probability of the Item
	 */
	public int getProb() 
	{
		return prob;
	}
	/**
	 * Method to set the ID of the Item
	 * @param ID
	 */
	public void setID(int ID) 
	{
		this.ID = ID;
	}
	/**
	 * Method to set the Name of the Item
	 * @param name
	 */
	public void setName(String name) 
	{
		this.name = name;
	}
	/**
	 * Method to set the Probability of the Item
	 * @param prob
	 */
	public void setProb(int prob) 
	{
		this.prob = prob;
	}
}
