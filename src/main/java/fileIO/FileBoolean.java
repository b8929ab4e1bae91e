/*
 * Turns a file of space-separated integer rows into transactions, where each output line lists,
 * comma-separated and numbered from 1, the columns whose value reaches a per-column threshold. The
 * three static methods differ only in the threshold: the midpoint of the column's range, the
 * column maximum reduced by the fraction x, or the value at the (1-x) position of the sorted
 * column. The first two read the input once to collect column extremes, then open it again to
 * write the output. x_highest keeps every column in memory instead. Output lines end with CRLF,
 * and a row with no column marked gives an empty line.
 */
package fileIO;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.Vector;

public class FileBoolean {
	public static void mid_range(String input,String output) throws NumberFormatException, IOException{
		BufferedReader br = FileIO.getReader(input);
		Vector<Integer> arrayMax=new Vector<Integer>();
		Vector<Integer> arrayMin=new Vector<Integer>();
		String line=null;
		boolean firstline=true;
		while ((line=FileIO.readRecord( br))!=null){
		line=line.trim();
		String[] lineArray=line.split(" ");
		    	for (int i=0;i<lineArray.length;i++){
		    		Integer a=Integer.parseInt(lineArray[i]);
		    		// The first row sets both max and min for each column, and later rows can only
		    		// widen that range.
		    		if(firstline){
		    			arrayMax.add(a);
		    			arrayMin.add(a);
		    		}else{
		    			if(a>=arrayMax.get(i)){
		    			arrayMax.set(i, a);
		    			}else if(a<=arrayMin.get(i)){
		    			arrayMin.set(i, a);
		    			}
		    		}
		    	}
		firstline=false;
		}
		br.close();
		int length=arrayMax.size();
		float[]mid_range=new float[length];
		for(int i=0;i<length;i++){
			int max_element=arrayMax.get(i).intValue();
			int min_element=arrayMin.get(i).intValue();
			// Column values 2, 8 and 5 give min 2, max 8 and midpoint 5.0, so a value of 5 is
			// marked 1 and a value of 4 is marked 0.
			float mid_element=  min_element+(max_element-min_element)/2.0F;
			mid_range[i]=mid_element;	
		}

		FileWriter fw = new FileWriter(output);
		
		// A new reader starts the second pass from the top, so the file must still hold the same
		// rows as in the first pass.
		BufferedReader fr = FileIO.getReader(input);
		while ((line=FileIO.readRecord( fr ))!=null){
				Vector<Integer> arrayBoolean=new Vector<Integer>();
		        // counter is the column number starting at 1. It advances on every column, marked
		        // or not, so a row marked at the first and third columns writes "1,3".
		        int counter= 1;
				line=line.trim();
				String[] lineArray=line.split(" ");
		    	for (int i=0;i<lineArray.length;i++){
		    		Integer a=Integer.parseInt(lineArray[i]);	
		    		if(a<mid_range[i]){
		    			arrayBoolean.addElement(0);
		    		}else if(a>=mid_range[i]){
		    			arrayBoolean.addElement(1);
		    		}	    		
		    	}
		    
		    String lineF="";
	    	for(int i=0;i<arrayBoolean.size();i++){
		    		
		    		int element=arrayBoolean.get(i);
		    		if(element == 0){
		    			counter++;
		    		}else if(element==1){
		    			lineF=lineF+counter+",";
		    			counter++;
		    		}
		    	}
	    	   // Drops only the trailing comma, so a row with no marks stays an empty line.
	    	   if(lineF.endsWith(","))
	    	   lineF = lineF.substring(0,lineF.length() - 1);
	    	   fw.write(lineF);
	    	   fw.write("\r\n");
		}
		fr.close();
		fw.flush();
		fw.close();
}
	public static void max_minus_x(String input,String output,float x) throws NumberFormatException, IOException {
		BufferedReader br = FileIO.getReader(input);
		Vector<Integer> arrayMax=new Vector<Integer>();
		String line=null;
		boolean firstline=true;
		while ((line=FileIO.readRecord( br))!=null){
			line=line.trim();
	    String[] lineArray=line.split(" ");
	    	for (int i=0;i<lineArray.length;i++){
	    		Integer a=Integer.parseInt(lineArray[i]);
	    		if(firstline){
	    			arrayMax.add(a);
	    		}else{
	    			// Only the maximum is kept, since the threshold depends on nothing else.
	    			if(a>arrayMax.get(i)){
	    			arrayMax.set(i, a);
	    			}
	    		}
	    	}
	firstline=false;
	}
	br.close();
	int length=arrayMax.size();
	float[]max_minus_x=new float[length];
	for(int i=0;i<length;i++){
		int max_element=arrayMax.get(i).intValue();
		// The threshold equals max*(1-x). A max of 10 with x 0.2 gives 8.0, so values of 8 and
		// above are marked.
		float max_minus=max_element-max_element*x;
		max_minus_x[i]=max_minus;	
	}
	FileWriter fw = new FileWriter(output);
	
	BufferedReader fr = FileIO.getReader(input);
	while ((line=FileIO.readRecord( fr))!=null){
		Vector<Integer> arrayBoolean=new Vector<Integer>();
        int counter=1;
        line=line.trim();
		String[] lineArray=line.split(" ");
		   
		for (int i=0;i<lineArray.length;i++){
			Integer a=Integer.parseInt(lineArray[i]);	
			if(a<max_minus_x[i]){
				arrayBoolean.addElement(0);
			}else if(a>=max_minus_x[i]){
				arrayBoolean.addElement(1);
			}	    		
		}

		String lineF="";

		for(int i=0;i<arrayBoolean.size();i++){ 		
			int element=arrayBoolean.get(i);
			if(element == 0){
				counter++;
			}else if(element==1){
				lineF=lineF+counter+",";

				counter++;

			}
		}
		 if(lineF.endsWith(","))
  	   lineF = lineF.substring(0,lineF.length() - 1);
		fw.write(lineF);
		fw.write("\r\n");
		
	}
	fr.close();
       fw.flush();
       fw.close();	    	
		}
		
	    
	public static void x_highest(String input,String output,float x) throws NumberFormatException, IOException {
	BufferedReader br = FileIO.getReader(input);
	
	// initmatrix keeps each column in file order for the output pass. sortedmatrix holds copies
	// that are sorted ascending to find the cutoff value.
	Vector<Vector<Integer>> initmatrix=new Vector<Vector<Integer>>();
	
	Vector<Vector<Integer>> sortedmatrix=new Vector<Vector<Integer>>();
	
	boolean firstline=true;
	String line=null;
	int countLines = 0;
	
	while ((line=FileIO.readRecord( br))!=null){
		countLines++;
		line=line.trim();
	    String[] lineArray=line.split(" ");
	    	for (int i=0;i<lineArray.length;i++){
	    		Integer element=Integer.parseInt(lineArray[i]);
	    		if(firstline){
	    			Vector<Integer> column=new Vector<Integer>();
	    			Vector<Integer> sort_column=new Vector<Integer>();
	    			column.addElement(element);
	    			sort_column.addElement(element);
	    			initmatrix.addElement(column);
	    			sortedmatrix.addElement(sort_column);
	    		}else{
	    			// Later rows append by position to the column vectors created from the first
	    			// row.
	    			initmatrix.elementAt(i).addElement(element);
	    			sortedmatrix.elementAt(i).addElement(element);
	    			
	    		}
	    	}
	    	
	    	
	firstline=false;
	}
	br.close();
	for(Vector<Integer> column : sortedmatrix){
		Collections.sort(column);
	}
	
	// x must be above 0 and at most 1 for cutoff to index a row. With 10 rows and x 0.5, cutoff is
	// 5, and the values at or above the 6th smallest are marked.
	int cutoff=(int) (Math.floor((1-x)*countLines));
	FileWriter fw = new FileWriter(output);
	
	// Writes one line per input row, reading row i from every column vector.
	for(int i=0;i<countLines;i++){
		line = "";
		for(int j=0;j<initmatrix.size();j++){
			// Every value equal to the cutoff value is marked, so ties can mark more than the
			// fraction x of rows in a column.
			if(initmatrix.elementAt(j).elementAt(i)>=sortedmatrix.elementAt(j).elementAt(cutoff)){
				line = line + (j+1) + ",";
			}
		}
		if( line.endsWith( "," ) )
			line = line.substring( 0, line.length() - 1 );
		
			fw.write( line );
			fw.write( "\r\n" );
			
	}
	
	fw.flush();
	fw.close();
	}
	
	}
