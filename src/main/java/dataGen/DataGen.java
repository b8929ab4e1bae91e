package dataGen;

import fileIO.FileIO;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Builds synthetic transactions. Each draw picks one item or one whole itemset, weighted by its
 * integer probability, and each transaction is written as a line of distinct comma-separated item
 * ids.
 */
public class DataGen
{
	private Vector items = new Vector();
	private Vector itemsets = new Vector();
	private int maxTransLen;
	private int numOfTrans;
	private int defProb;
	private int levels[];
	private int transLenSeq[];
	/**
	 * Constructor
	 * @param maxTransLen Maximum Transaction Length
	 * @param numOfTrans # of transactions
	 * @param defProb Default probability of an item
	 */
	public DataGen(int maxTransLen, int numOfTrans, int defProb) 
	{
		this.maxTransLen = maxTransLen;
		this.numOfTrans = numOfTrans;
		this.defProb = defProb;
		transLenSeq = new int[numOfTrans];
		levels = new int[0];
	}
	/**
	 * Method to generate the data according to specified pattern
	 * @param itemsFile
	 * @param itemsetsFile
	 * @param outFile
	 */
	public void generate(String itemsFile, String itemsetsFile, String outFile)
	{
		readItems(itemsFile);
		readProbabilities(itemsetsFile);
		// Levels depend on both the items and the itemsets, so both files must be read first.
		getLevels();
		generateTransLenSeq();
		generateData(outFile);
	}
	/**
	 * Method to get levels of numbers according to the itemsets and their probabilities
	 */
	public void getLevels()
	{
		int numOfItems = items.size();
		int numOfItemsets = itemsets.size();
		// Levels are running sums with items first, then itemsets. For example, item weights 2 and
		// 3 and an itemset weight 5 give levels 2, 5, 10. At least one item is required, since
		// levels[0] comes from the first item.
		int numOfLevels = numOfItems + numOfItemsets; 
		levels = new int[numOfLevels];
		if(numOfLevels > 0)
		{
			levels[0] = ((Item) items.firstElement()).getProb();
			for(int i = 1; i < numOfItems; i++)
				levels[i] = levels[i-1] + 
					((Item) items.elementAt(i)).getProb();
			for(int j = 0; j < numOfItemsets; j++)
				levels[numOfItems+j] = levels[numOfItems+j-1] +
					((Itemset) itemsets.elementAt(j)).getProb();
		}
	}
	/**
	 * Method to generate the sequence of transaction lengths
	 */
	public void generateTransLenSeq()
	{
		// The seed depends only on numOfTrans and maxTransLen, so equal parameters repeat the same
		// lengths. Each length is between 1 and maxTransLen, and maxTransLen must be positive.
		Random gen = new Random(numOfTrans * maxTransLen);
		for(int i = 0; i < numOfTrans; i++)
			transLenSeq[i] = (gen.nextInt(maxTransLen) + 1);
	}
	/**
	 * Method to generate data according to the generated params
	 * @param file File to which the data must be written
	 */
	public void generateData(String file)
	{
		// The seed depends only on the item count and maxTransLen, so runs with equal inputs write
		// identical data.
		Random gen = new Random(items.size() * maxTransLen);
		FileWriter fw = FileIO.getWriter(file);
		for(int i = 0; i < numOfTrans; i++)
		{
			Vector transaction = new Vector(transLenSeq[i]);
			
			
			for(int j = 0; j < transLenSeq[i]; j++)
			{
				// The draw lies in 0 to total-1, and k becomes the first level above it. With
				// levels 2, 5, 10, draws 0-1 pick item 0, 2-4 pick item 1, and 5-9 pick itemset 0.
				// The total weight must be at least 1.
				int num = gen.nextInt(levels[levels.length-1]);
				// find the first level above the drawn number
				int k = 0;
				while(levels[k] <= num && k < levels.length)
					k++;

				// Indices below the item count are items, and the rest are itemsets offset by that
				// count.
				if(k < items.size())
				{

					Integer id = new Integer(((Item) items.elementAt(k)).getID());
					// Repeated ids are dropped, so a transaction can hold fewer ids than its drawn
					// length, or more when an itemset is drawn.
					if(!transaction.contains(id))
					transaction.addElement(id);
				}
				else
				{
					
					Itemset iset = (Itemset) 
						itemsets.elementAt(k-items.size());
					Enumeration e = iset.getItems().elements();
					while(e.hasMoreElements())
					{
						Integer id = (Integer) e.nextElement();
						
						if(!transaction.contains(id))
						transaction.addElement(id);

					}
				}
			}
			StringBuffer sb = new StringBuffer();
			Enumeration e = transaction.elements();
			if(e.hasMoreElements())
				sb.append(((Integer) e.nextElement()).toString());
			while(e.hasMoreElements())
				sb.append("," + ((Integer) e.nextElement()).toString());
			FileIO.writeRecord(fw, sb.toString());
		}
		try {
			fw.close();
		} catch (IOException x) {
			System.out.println(x.toString());
		}
	}
	/**
	 * Method to read the different items with specified id's,names and their probabilities.
	 * @param file File from which to read the items
	 */
	public void readItems(String file)
	{
		// Each line is "id,name,prob". A missing prob takes defProb, and a name cannot contain a
		// comma.
		Vector v = FileIO.readFile(FileIO.getReader(file));
		Enumeration i = v.elements();
		while(i.hasMoreElements())
		{
			String s = (String) i.nextElement();
			Item item = new Item();
			StringTokenizer st = new StringTokenizer(s, ",");
			if(st.hasMoreTokens())
				item.setID(Integer.valueOf(st.nextToken()).intValue());
			if(st.hasMoreTokens())
				item.setName(st.nextToken());
			if(st.hasMoreTokens())
				item.setProb(Integer.valueOf(st.nextToken()).intValue());
			else
				item.setProb(defProb);
			items.addElement(item);
		}

	}
	/**
	 * Method to read the far reading and complex itemsets and their respective probabilities
	 * @param file File from which to read the itemsets
	 */
	public void readProbabilities(String file)
	{
		// Each line is "id,id,...,id:prob". Every line must end with ":prob", and repeated ids are
		// stored once.
		Vector v = FileIO.readFile(FileIO.getReader(file));
		Enumeration i = v.elements();
		while(i.hasMoreElements())
		{
			String s1 = (String) i.nextElement();
			Itemset iset = new Itemset();
			StringTokenizer st1 = new StringTokenizer(s1, ",");
			while(st1.countTokens() > 1)
			{
				Integer item = Integer.valueOf(st1.nextToken());
				iset.addItem(item);
			}
			StringTokenizer st2 = new StringTokenizer(st1.nextToken(), ":");
			Integer item = Integer.valueOf(st2.nextToken());
			iset.addItem(item);
			Integer prob = new Integer(st2.nextToken());
			iset.setProb(prob.intValue());
			itemsets.addElement(iset);
		}
	}
}
