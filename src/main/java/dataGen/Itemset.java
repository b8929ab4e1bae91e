package dataGen;

import java.util.Vector;

/**
 * A group of item ids added to a transaction together. Prob is an integer weight on the same scale
 * as item weights.
 */
public class Itemset
{
	private int ID;
	private Vector items;
	private int prob;
	/**
	 * Parameterized Constructor
	 * @param ID
	 * @param items
	 * @param prob
	 */
	public Itemset(int ID, Vector items, int prob) 
	{
		this.ID = ID;
		// The given vector is stored as is, so later changes through either reference are shared.
		this.items = items;
		this.prob = prob;
	}
	/**
	 * Default Constructor
	 */
	public Itemset() 
	{
		ID = 0;
		items = new Vector();
		prob = 0;
	}
	/**
	 * Method to add an Item
	 * @param item
	 */
	public void addItem(Integer item) 
	{
		if(!items.contains(item))
			items.addElement(item);
	}
	/**
	 * Method to get the ID
	 *
	 */
	public int getID() 
	{
		return ID;
	}
	/**
	 * Method to get the Items
	 *
	 */
	public Vector getItems() 
	{
		return items;
	}
	/**
	 * Method to get the Probability
	 *
	 */
	public int getProb() 
	{
		return prob;
	}
	/**
	 * Method to set the ID
	 * @param ID
	 */
	public void setID(int ID) 
	{
		this.ID = ID;
	}
	/**
	 * Method to set the Probability
	 * @param prob
	 */
	public void setProb(int prob) 
	{
		this.prob = prob;
	}
	
}
