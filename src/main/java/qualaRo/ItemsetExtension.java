/*
 * Finds pairs, and optionally triples, of items that are mutually exclusive within frequent
 * itemsets. Frequent itemsets are read from a file, then a first dataset scan collects, for each
 * itemset, the other items found with it (its extensions) and drops those below the local support
 * ratio. A second scan counts, for each pair of an itemset's extensions, the transactions holding
 * both (global) and those also holding the itemset (local), at a triangular index set by extension
 * order. Per-itemset pair metrics are merged into one entry per distinct pair, triples are built
 * from pairs sharing a first item, and both lists are filtered by minIDM. extendItemsets must run
 * before the print methods and getters, which read the vectors and the static transaction count it
 * fills.
 */
package qualaRo;

import fileIO.FileIO;

import fpgrowth.Constants;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Scans a dataset from the specified 'datasetFile' and extends frequent itemsets by mutually exclusive item pairs/triplets
 * together with their metrics.
 *
 * @freqItemsets a vector of frequent itemsets with their information
 * @testedItemsets a vector of tested itemsets
 * @DA_ExtPairs stands for Differential Analysis: Extension Pairs (keeping the pairs that pass the metric threshold)
 * @DA_ExtTriplets stands for Differential Analysis: Extension Triplets (keeping the triplets that pass the metric threshold)
 * @gs is the global support (i.e. minimum support for pairs over the entire training data)
 * @ls is the local support (i.e. minimum support for pairs within the super-itemset of a pair)
 */
public class ItemsetExtension {

    /**
     * Holds the itemsets read from file, then during the first scan only those not yet fully
     * counted, and after extendItemsets the sorted itemsets that finished counting, which the
     * second scan and the printers use.
     */
    private Vector<Itemset> freqItemsets = new Vector<Itemset>(200,50);
    /**
     * Receives each itemset once it has been matched in as many transactions as its file
     * frequency, so the first scan stops testing it.
     */
    private Vector<Itemset> testedItemsets = new Vector<Itemset>(200,50);
    /**
     * One entry per distinct extension pair, each listing every itemset in which the pair was
     * found together with that itemset's local metric.
     */
    private Vector<Extensions> DA_ExtPairs = new Vector<Extensions>();
    private Vector<Extensions> DA_ExtTriplets = new Vector<Extensions>();
    /**
     * Static, so every instance shares one count; the constructor resets it to 0 and only the
     * first dataset scan increments it.
     */
    private static long numTransactions;
    double minIDM;
    private double gs, ls;

    public ItemsetExtension(double minIDM, double gs, double ls){
        // Clearing here keeps a second instance from adding its transactions onto the count left
        // by an earlier one.
        numTransactions = 0;
        this.minIDM = minIDM;
        this.gs = gs;
        this.ls = ls;
    }


    /**
     * @param datasetFile a dataset file
     * @param itemsetFile a file of frequent itemsets
     * @param selection 0 for mining mutually exclusive pairs only; 1 for mining pairs and triplets
     */
    public void extendItemsets(String datasetFile, String itemsetFile, int selection){

        // Must run first: the first scan matches transactions only against the itemsets loaded
        // here.
        getFreqItemsets(itemsetFile);

        //read each training samples to calculate support
        BufferedReader rd = FileIO.getReader(datasetFile);
        String record = FileIO.readRecord(rd);
        while (record != null){
            // Counted only in this first scan, so the second scan below does not double the total
            // used by the support ratios when printing.
            numTransactions++;
            mineExtensions(getTransaction(record));
            record = FileIO.readRecord(rd);
        }

        // Pruning before extensions are sorted and pair counters are sized keeps the triangular
        // pair indices consistent with the final extension list.
        removeInfrequent();



        Object[] is = testedItemsets.toArray();
        Arrays.sort(is);
        // Itemsets still left here never reached their file frequency in the dataset, so clearing
        // the vector drops them from the rest of the analysis.
        freqItemsets.removeAllElements(); 
        for (int t = 0; t< is.length; t++) {
            Vector<Extension> ext = ((Itemset) is[t]).getExtensions();
            Object[] ex = ext.toArray();
            Arrays.sort(ex);
            // Re-adding the sorted extensions into the same vector changes the order that the
            // itemset itself sees; pair counters are indexed by this order, so sorting must finish
            // before initializeExtPairs and the second scan.
            ext.removeAllElements();
            for (int x = 0; x<ex.length ; x++){
                ext.addElement((Extension) ex[x]);
            }
            freqItemsets.addElement((Itemset)is[t]);
        }
        testedItemsets.removeAllElements();


        /**********************************************************/
        /********Differential Analyzing Itemset Extensions*********/
        /**********************************************************/
        Enumeration<Itemset> i = freqItemsets.elements();
        while (i.hasMoreElements()) {
            Itemset itemset = i.nextElement();
            // Sets up the itemset's pair counters for its current extension list, ahead of the
            // counting scan below.
            itemset.initializeExtPairs();
        }
        

        // Reopens the dataset for a second full pass, since the pair counters can only be filled
        // once every itemset's extension list is final.
        rd = FileIO.getReader(datasetFile); 
        record = FileIO.readRecord(rd);
        while (record != null){
            mineExtPairs(getTransaction(record));
            record = FileIO.readRecord(rd);
        }
        
        
        i = freqItemsets.elements();
        while (i.hasMoreElements()) {
            Itemset itemset = i.nextElement();
            Vector<Extension> extensions = itemset.getExtensions();
            Vector<Extensions> pairs = new Vector<Extensions>();

            // Works from the local and global pair counters just filled; getMetric below reads the
            // result by the same triangular index.
            itemset.calculateMetrics();

            int ex2,ex1;
            // Visits every unordered pair of extension positions once, with k-1 the later position
            // and j-1 the earlier; the index (k-1)(k-2)/2 + j-1 numbers them 0,1,2,...: with 4
            // extensions, (1,0)=0, (2,0)=1, (2,1)=2, (3,0)=3, (3,1)=4, (3,2)=5.
            for (int k = extensions.size(); k > 0; k--) {
                for (int j = k-1; j > 0; j--) {

                    Itemset ex_pair = new Itemset();
                    ex2 = extensions.elementAt(j-1).getExtension();
                    // The Extensions constructor sorts the pair's ids, so find_position takes the
                    // two items in either order.
                    ex_pair.addItem(ex2);
                    ex1 = extensions.elementAt(k-1).getExtension();
                    ex_pair.addItem(ex1);

                    // The global count counts every transaction holding both items, whatever the
                    // itemset, so an entry built from any itemset carries the same value.
                    Extensions ep = new Extensions(ex_pair,itemset.getExtPairsGlobal((k-1)*(k-2)/2 + j-1));

                    Enumeration<Extensions> en = DA_ExtPairs.elements();
                    boolean found = false;
                    while (en.hasMoreElements()) {
                        Extensions exp = en.nextElement();
                        
                        // A linear search merges pairs found in several itemsets, so each distinct
                        // pair appears once in DA_ExtPairs and gathers every itemset with its
                        // local metric.
                        if (exp.equals(ep)) {
                            exp.addItemset(itemset,itemset.getMetric((k-1)*(k-2)/2 + j-1));
                            found = true;
                            // Adds the shared entry rather than ep, so the pair list passed to
                            // mineTriplets holds the same objects as DA_ExtPairs.
                            pairs.addElement(exp);
                            break;
                        }
                    }

                    if (!found) {
                        ep.addItemset(itemset,itemset.getMetric((k-1)*(k-2)/2 + j-1));
                        DA_ExtPairs.addElement(ep);
                        pairs.addElement(ep);
                    }
                }
            }
            if (selection==1){
                // Triples are built only from pairs of this one itemset, though DA_ExtTriplets
                // merges equal triples across itemsets.
                mineTriplets(pairs, itemset);
            }
        }


        Enumeration<Extensions> en;

        en = DA_ExtPairs.elements();
        while (en.hasMoreElements()) {
            Extensions exp = en.nextElement();
            // Runs only after every itemset has been attached to its pair entries, so each global
            // metric is taken over the full list.
            exp.calculateG_Metric();
        }

        Object[] DAEP = DA_ExtPairs.toArray();
        Arrays.sort(DAEP);
        DA_ExtPairs.removeAllElements();
        for (int t = 0; t < DAEP.length; t++) {
            // The loop stops at the first entry below minIDM, so it keeps the right set only when
            // the sort places higher global metrics first.
            if (((Extensions) DAEP[t]).getG_Metric() >= minIDM){
                    DA_ExtPairs.addElement((Extensions) DAEP[t]);
            }else break;
        }



        if (selection==1){
            Enumeration<Extensions> ent = DA_ExtTriplets.elements();
            while (ent.hasMoreElements()) {
                Extensions exp = ent.nextElement();
                exp.calculateG_Metric();
            }

            // Same sort and threshold cut as for pairs, applied to the merged triples.
            Object[] DAET = DA_ExtTriplets.toArray();
            Arrays.sort(DAET);
            DA_ExtTriplets.removeAllElements();
            for (int t = 0; t < DAET.length; t++) {
                if (((Extensions) DAET[t]).getG_Metric() >= minIDM){
                        DA_ExtTriplets.addElement((Extensions) DAET[t]);
                }else break;
            }
        }
    }

    /**
     * Returns the same triangular index as extendItemsets: m*(m-1)/2 + n, where m is the later of
     * the two items' positions among the extensions, whichever order they are given in. An item not
     * found leaves its index at 0.
     */
    int find_position(int item1, int item2, Itemset freqItemset){

        //find the index of the pair (item1, item2) in the itemset's pair list,
        //searching only the itemset's extensions

        Vector<Extension> items_of_itemset = freqItemset.getExtensions();

        // Example: extensions [7, 3, 9] and items (9, 3) give n=2, m=1; after the swap m=2, n=1
        // and the position is 2*1/2+1 = 2, the index extendItemsets gives to k=3, j=2.
        int size = items_of_itemset.size();
        int index = 0, n = 0, m = 0; // n idx of item1; m idx of item2

        for (int s = 0; s < size; s++) {
            int element = items_of_itemset.elementAt(s).getExtension();
            if (element == item1) { //index as index array, starting at 0
                n = index;
                break;
            }
            index++;
        }

        index = 0;

        for (int s = 0; s < size; s++) {
            int element = items_of_itemset.elementAt(s).getExtension();
            if (element == item2) { //index as index array, starting at 0
                m = index;
                break;
            }
            index++;
        }

        // Swapping puts the later position in m, so the formula never sees m smaller than n and
        // the argument order does not matter.
        if (n > m) { int later = n; n = m; m = later; }
        int position = (m * (m-1) / 2 + n); // start at 0 (element 1 in array is 0)

        return position;
    }


    public void mineTriplets(Vector<Extensions> pairs, Itemset freqItemset){

        // The scan below depends on pairs with the same first item being adjacent after this sort.
        Collections.sort(pairs);
        for (int i = 0; i < pairs.size(); i++){
            Extensions pair1 = pairs.elementAt(i);
            int pair1_1 = pair1.getExtension(0);
            int pair1_2 = pair1.getExtension(1);
            int position1 = find_position(pair1_1,pair1_2, freqItemset);
            double metric1 = freqItemset.getMetric(position1);

            for (int j = i+1; j < pairs.size(); j++){
                Extensions pair2 = pairs.elementAt(j);
                int pair2_1 = pair2.getExtension(0);
                int pair2_2 = pair2.getExtension(1);
                int position2 = find_position(pair2_1,pair2_2, freqItemset);
                double metric2 = freqItemset.getMetric(position2);

                // Scanning stops as soon as the first items differ, so only pairs (a,b) and (a,c)
                // that share a first item are combined into candidate triples {a,b,c}.
                if (pair1_1 != pair2_1) break;
                else{ // first items of pair 1 & 2 match
                    Itemset pair3 = new Itemset(); // third pair which completes a triplet to be constituted
                    pair3.addItem(pair1_2);
                    pair3.addItem(pair2_2);
                    int position3 = find_position(pair1_2,pair2_2, freqItemset);
                    double metric3 = freqItemset.getMetric(position3);
                    Extensions check_pair  = new Extensions(pair3,freqItemset.getExtPairsGlobal(position3));

                    // The triple is kept only when the closing pair (b,c) was also among this
                    // itemset's pairs, so all three of its pairs come from this itemset.
                    if (pairs.contains(check_pair)){
                        Itemset itemset_triplet = new Itemset();
                        itemset_triplet.addItem(pair1_1);
                        itemset_triplet.addItem(pair1_2);
                        itemset_triplet.addItem(pair2_2);
                        int position = 0;
                        double[] metric_array = {metric1,metric2,metric3};
                        Arrays.sort(metric_array);
                        // The weakest of the three pair metrics stands for the triple; its pair's
                        // index supplies both the triple's global count and its local metric.
                        // Example: metrics 0.6, 0.4, 0.7 choose the second pair; on ties the
                        // earlier pair is chosen.
                        double metric = metric_array[0];
                        if (metric == metric1) position = position1;
                        else if (metric == metric2) position = position2;
                        else if (metric == metric3) position = position3;
                        
                        Extensions checked_triplet  = new Extensions(itemset_triplet,freqItemset.getExtPairsGlobal(position));

                        Enumeration<Extensions> en = DA_ExtTriplets.elements();
                        boolean found = false;

                        // Same merging as for pairs: an equal triple from another itemset gains
                        // this itemset and its metric instead of adding a duplicate entry.
                        while (en.hasMoreElements()) { //checking for itemsets in the Vector
                            Extensions exp = en.nextElement();
                            if (exp.equals(checked_triplet)) {
                                exp.addItemset(freqItemset, freqItemset.getMetric(position));
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            checked_triplet.addItemset(freqItemset, freqItemset.getMetric(position));
                            DA_ExtTriplets.addElement(checked_triplet);
                        }
                    }
                }
            }
        }
    }

    
    public void removeInfrequent(){
        Enumeration<Itemset> i = testedItemsets.elements();
        while (i.hasMoreElements()) {
            Itemset itemset = i.nextElement();
            Vector<Extension> ext = itemset.getExtensions();
            for (int c=0; c<ext.size(); c++){
                Extension e = ext.elementAt(c);
                // The threshold scales with the itemset's own count: with ls = 0.5 and an itemset
                // seen 10 times, an extension seen 4 times is removed and one seen 5 times is
                // kept.
                if (e.getFrequency() < ls * itemset.getFrequency()){
                    ext.remove(e);
                    // Stepping back after a removal makes the next element, which has shifted into
                    // slot c, get checked instead of skipped.
                    c--;
                } 
            }
        }
    }


    public void getFreqItemsets(String file){
        Vector<String> v = FileIO.readFile(FileIO.getReader(file));
        Enumeration<String> line_enum = v.elements();
        while (line_enum.hasMoreElements()) {
            String line = line_enum.nextElement();

            Itemset iset = new Itemset();
            StringTokenizer st1 = new StringTokenizer(line, ",");
            // Every token but the last is an item; the last holds "item:frequency", so a one-item
            // line such as "5:3" skips this loop. A line with no token or no colon makes nextToken
            // throw.
            while (st1.countTokens() > 1) {
                Integer item = Integer.valueOf(st1.nextToken());
                iset.addItem(item);
            }
            //the last token holds "item:frequency"
            StringTokenizer st2 = new StringTokenizer(st1.nextToken(), ":");
            Integer item = Integer.valueOf(st2.nextToken());
            iset.addItem(item);

            Integer freq = new Integer(st2.nextToken());
            iset.setFrequency(freq);

            freqItemsets.addElement(iset);
        }
    }



    public void mineExtensions(Vector<Integer> transaction){
        for (int c = 0; c < freqItemsets.size(); c++) {
            Itemset itemset = freqItemsets.elementAt(c);
            // check if the itemset is a subset of the transaction
            Vector<Integer> items = itemset.getItems();
            // Only transactions containing the whole itemset contribute extensions; every other
            // item in such a transaction becomes or counts toward an extension.
            if (transaction.containsAll(items)) {

                // Works on a copy so removing the itemset's items does not alter the transaction
                // that later itemsets are tested against.
                Vector<Integer> newTrans = new Vector<Integer>(transaction);
                newTrans.removeAll(items);
                Enumeration<Integer> j = newTrans.elements();
                while (j.hasMoreElements()) {
                    itemset.addExtension(j.nextElement().intValue());
                }
                
                itemset.setCheck(itemset.getCheck() + 1);
                // Once the itemset has been matched as often as its file frequency, no later
                // transaction can add to it, so it moves to testedItemsets.
                if (itemset.getCheck() == itemset.getFrequency()) {
                    testedItemsets.addElement(itemset);
                    freqItemsets.remove(itemset);
                    // Stepping back keeps the itemset that shifts into slot c from being skipped.
                    c--;
                }
            }
        }
    }

    /**
     * @param transaction a training sample
     */
    public void mineExtPairs(Vector<Integer> transaction) {
        for (int c = 0; c < freqItemsets.size(); c++) {
            Itemset itemset = freqItemsets.elementAt(c);
            
            Vector<Integer> items = itemset.getItems();
            Vector<Extension> extensions = itemset.getExtensions();

            // Walks pairs in the same downward order and with the same triangular index as
            // extendItemsets, so counter slots line up with getMetric positions there.
            for (int i=extensions.size(); i>0; i--){
                
                if (transaction.contains(new Integer(extensions.elementAt(i-1).getExtension())))
                {
                   
                    for (int j=i-1; j>0; j--)
                    {
                        
                         if (transaction.contains(new Integer(extensions.elementAt(j-1).getExtension())))
                         {
                            
                            // The global counter counts transactions with both extensions whether
                            // or not the itemset is present.
                            itemset.incrExtPairsGlobal((i-1)*(i-2)/2 + j-1);
                            
                            if (transaction.containsAll(items)){
                                
                               // The local counter also needs the whole itemset in the
                               // transaction, so it never exceeds the global counter at the same
                               // index.
                               itemset.incrExtPairsLocal((i-1)*(i-2)/2 + j-1);
                            }
                         }
                         
                       
                    }
                    
                } 
            }
        }
    }




    public void printExtensions(String file){
        FileWriter fw = FileIO.getWriter(file);
        Itemset itemset = null;

        Enumeration<Itemset> i = freqItemsets.elements();
        while (i.hasMoreElements()) {
            StringBuffer sb = new StringBuffer();
            itemset = i.nextElement();
            Vector<Integer> items = itemset.getItems();
            Vector<Extension> ext = itemset.getExtensions();

            // print items of the itemset
            Enumeration<Integer> j = items.elements();
            if (j.hasMoreElements()) {
                sb.append("{"+j.nextElement().toString());
            }
            while (j.hasMoreElements()) {
                sb.append(", "+j.nextElement().toString());
            }
            // Support is shown as count over numTransactions rounded to two decimals: 3 of 8
            // transactions gives 37.5, rounded to 38, printed as 0.38.
            sb.append("}: "+itemset.getFrequency()+"/"+Math.round(100f*itemset.getFrequency()/numTransactions)/100f);
            
            // print extension(s) of the itemset
            Enumeration<Extension> k = ext.elements();
            if (k.hasMoreElements()) 
            {
                Extension ex = k.nextElement();
                // Each extension's ratio is taken against the itemset's own count, not the number
                // of transactions.
                sb.append("  -  {"+ex.getExtension()+": "+ex.getFrequency()+"/"+Math.round(100f*ex.getFrequency()/itemset.getFrequency())/100f);
                while (k.hasMoreElements()) {
                    ex = k.nextElement();
                    sb.append(", "+ex.getExtension()+": "+ex.getFrequency()+"/"+Math.round(100f*ex.getFrequency()/itemset.getFrequency())/100f);
                }
                sb.append("}");
                if (ext.size()>1)
                {
                    sb.append(" - {");
                    // Pairs print in the same downward order used for counting, each as
                    // local/global count.
                    for (int m = ext.size(); m > 0; m--)
                    {
                        for (int n = m-1; n > 0; n--)
                        {
                            Extension ex1 = ext.elementAt(m-1);
                            Extension ex2 = ext.elementAt(n-1);
                            sb.append("{"+ex1.getExtension()+","+ex2.getExtension()+"}: "+itemset.getExtPairsLocal((m-1)*(m-2)/2 + n-1)+"/"+itemset.getExtPairsGlobal((m-1)*(m-2)/2 + n-1));
                            // The comma is left out only when m=2 and n=1, which is always the
                            // last pair printed, so no trailing separator appears.
                            if ((m-1>1)||(n-1>0))
                            {
                                sb.append(", ");
                            }
                        }
                    }
                    sb.append("}");
                }
            }

            FileIO.writeRecord(fw, sb.toString());
        }
    }

    public void printExtensionPairs(String file, int selection){
        FileWriter fw = FileIO.getWriter(file);
        StringBuffer sb = new StringBuffer();
        //header
        sb.append("Minimum Global Support: ");sb.append(gs);
        sb.append("\nMinimum Local Support: ");sb.append(ls);
        sb.append("\nMinimum Global Mutual Exclusion Metric: ");sb.append(minIDM);
        // The gene count is the span of the ID range, inclusive: minID 1 and maxID 100 give 100.
        sb.append("\nNumber of Genes: "); sb.append((Constants.maxID - Constants.minID + 1));
        sb.append("\nNumber of Samples: "); sb.append(getNumTransactions());
        sb.append("\nNumber of Frequent Sets of Genes: "); sb.append(freqItemsets.size());
        sb.append("\nNumber of Pairs of Mutually Exclusive Genes: "); sb.append(DA_ExtPairs.size());
        if (selection==1){
            sb.append("\nNumber of Triples of Mutually Exclusive Genes: "); sb.append(DA_ExtTriplets.size());
        }

        sb.append("\n-------------------------------------------------------------------------------");
        sb.append("\nPAIRS OF MUTUALLY EXCLUSIVE GENES");
        sb.append("\n-------------------------------------------------------------------------------");
        FileIO.writeRecord(fw, sb.toString());

        // Each retained pair becomes one record: a line with its global metric and support, then
        // one indented line per itemset it was found in, with that itemset's support and local
        // metric.
        for (int i = 0; i < DA_ExtPairs.size(); i++) {
            Extensions ep = DA_ExtPairs.elementAt(i);
            Vector<Itemset> itemsets = ep.getItemsets();
            Vector<Double> metrics = ep.getMetrics();

            sb = new StringBuffer("{");
            sb.append(ep.getExtension(0));
            sb.append(", ");
            sb.append(ep.getExtension(1));

            sb.append("}\t(Global MEM: ");
            // Scaling by 1000, rounding and dividing back prints the metric to three decimals.
            sb.append((double)Math.round(ep.getG_Metric() * 1000) / 1000);
            
            sb.append("\tSupport: ");
            sb.append((double)Math.round(1000 * ep.getG_Frequency() / getNumTransactions()) / 1000);
            sb.append(")");
            
            for (int j = 0; j < itemsets.size(); j++){
                Itemset iset = itemsets.elementAt(j);
                double metric = metrics.elementAt(j);
                sb.append("\n\t{");
                sb.append(iset.toString());
                sb.append("}\t(Support: ");
                sb.append((double)Math.round(1000 * iset.getFrequency() / getNumTransactions()) / 1000);
                sb.append("\tLocal MEM: ");
                sb.append((double)Math.round(metric * 1000) / 1000);
                sb.append(")");
            }
            FileIO.writeRecord(fw, sb.toString());
        }

        if (selection==1){
            sb = new StringBuffer();
            sb.append("\n\n");
            sb.append("\n-------------------------------------------------------------------------------");
            sb.append("\nTRIPLES OF MUTUALLY EXCLUSIVE GENES");
            sb.append("\n-------------------------------------------------------------------------------");
            FileIO.writeRecord(fw, sb.toString());

            for (int i = 0; i < DA_ExtTriplets.size(); i++) {
                Extensions ep = DA_ExtTriplets.elementAt(i);
                Vector<Itemset> itemsets = ep.getItemsets();
                Vector<Double> metrics = ep.getMetrics();

                sb = new StringBuffer("{");
                sb.append(ep.getExtension(0));
                sb.append(", ");
                sb.append(ep.getExtension(1));
                sb.append(", ");
                sb.append(ep.getExtension(2));

                sb.append("}\t(Global MEM: ");
                sb.append((double)Math.round(ep.getG_Metric() * 1000) / 1000);

                sb.append("\tSupport: ");
                sb.append((double)Math.round(1000 * ep.getG_Frequency() / getNumTransactions()) / 1000);
                sb.append(")");

                for (int j = 0; j < itemsets.size(); j++){
                    Itemset iset = itemsets.elementAt(j);
                    double metric = metrics.elementAt(j);
                    sb.append("\n\t{");
                    sb.append(iset.toString());
                    sb.append("}\t(Support: ");
                    sb.append((double)Math.round(1000 * iset.getFrequency() / getNumTransactions()) / 1000);
                    sb.append("\tLocal MEM: ");
                    sb.append((double)Math.round(metric * 1000) / 1000);
                    sb.append(")");
                }
                FileIO.writeRecord(fw, sb.toString());
            }
        }
    }

    /**
     * Converts a comma-separated String of numbers into a transaction (vector of Integer)
     * @param record a line of the dataset
     * @return the items of the record
     */
    public Vector<Integer> getTransaction(String record){
        // Every comma-separated token must parse as an integer or Integer.valueOf throws;
        // duplicates are kept, and an empty record gives an empty transaction.
        StringTokenizer st = new StringTokenizer(record, ",");
        Vector<Integer> transaction = new Vector<Integer>(50,10);
        while (st.hasMoreTokens()){
            transaction.addElement(Integer.valueOf(st.nextToken()));
        }
        return transaction;
    }
    

    public Vector<Itemset> getExtendedItemsets(){
        // After extendItemsets this holds the sorted, fully counted itemsets with pruned
        // extensions, not the list read from file.
        return freqItemsets;
    }
    public Vector<Extensions> getDA_ExtPairs(){
        return DA_ExtPairs;
    }
    public Vector<Extensions> getDA_ExtTriplets(){
        return DA_ExtTriplets;
    }

    public static long getNumTransactions(){
        return numTransactions;
    }
    public double getGS(){
        return gs;
    }
    public double getLS(){
        return ls;
    }
    public double getMinIDM(){
        return minIDM;
    }

}
