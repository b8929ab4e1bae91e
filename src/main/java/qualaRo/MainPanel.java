/*
 * Lays out the Mine, Discretize and Generate forms in the west column and a read-only text area in
 * the center, and sends every button press through actionPerformed to mine, discretize or
 * generate. Each action first parses and checks its fields, throwing an IllegalArgumentException
 * that names the bad one, then runs and returns the path it wrote, which actionPerformed shows.
 * Fixed file names in IE_SystemConstants.fileFolder chain the actions: Discretize writes the
 * dataset Mine reads by default, and Mine writes the itemsets file Generate reads.
 */
package qualaRo;

import dataGen.DataGen;
import fileIO.FileBoolean;
import fileIO.FileIO;
import fpgrowth.FPGrowth;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The window's content: the forms of the three actions (Mine, Discretize, Generate) and a text
 * area that shows the file the last action wrote, or why it wrote nothing.
 */
@SuppressWarnings("serial")
public class MainPanel extends JPanel implements ActionListener {

	// the Mine form
	JTextField datasetField, gsField, lsField, minIDMField, reportField;
	JCheckBox tripletsBox = new JCheckBox("Triplets");
	JButton mineButton = new JButton("Mine");

	// the Discretize form
	JTextField matrixField, xField;
	JComboBox<String> methodBox = new JComboBox<String>(new String[] { "mid-range", "max minus x", "x highest" });
	JButton discretizeButton = new JButton("Discretize");

	// the Generate form
	JTextField maxTransLenField, numOfTransField, defProbField;
	JButton generateButton = new JButton("Generate");

	JTextArea output = new JTextArea();

	/**
	 * Each form is a two-column grid that grows by rows: a label and its field fill one row, and
	 * the triplets box takes a cell of its own.
	 */
	public MainPanel() {
		setLayout(new BorderLayout(10, 10));
		JPanel forms = new JPanel();
		forms.setLayout(new BoxLayout(forms, BoxLayout.Y_AXIS));

		JPanel grid = new JPanel(new GridLayout(0, 2, 5, 5));
		datasetField = field(grid, "Dataset file", file(IE_SystemConstants.datasetFile));
		gsField = field(grid, "Minimum global support (gs)", "0.2");
		lsField = field(grid, "Minimum local support (ls)", "0.1");
		minIDMField = field(grid, "Minimum global mutual exclusion metric", "0.1");
		reportField = field(grid, "Report file", file("results.txt"));
		tripletsBox.setFont(IE_SystemConstants.bold);
		grid.add(tripletsBox);
		forms.add(section("Mine", grid, mineButton));

		grid = new JPanel(new GridLayout(0, 2, 5, 5));
		matrixField = field(grid, "Expression matrix file", file("matrix.txt"));
		label(grid, "Method");
		methodBox.setFont(IE_SystemConstants.normal);
		grid.add(methodBox);
		xField = field(grid, "x", "0.2");
		forms.add(section("Discretize", grid, discretizeButton));

		grid = new JPanel(new GridLayout(0, 2, 5, 5));
		maxTransLenField = field(grid, "Maximum transaction length", "5");
		numOfTransField = field(grid, "Number of transactions", "100");
		defProbField = field(grid, "Default probability", "1");
		forms.add(section("Generate", grid, generateButton));

		add(forms, BorderLayout.WEST);
		output.setFont(IE_SystemConstants.normal);
		output.setEditable(false);
		add(new JScrollPane(output), BorderLayout.CENTER);
	}

	/**
	 * Only the three form buttons register this panel as their listener, in section, so any source
	 * other than Mine or Discretize is the Generate button.
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			String written;
			if (e.getSource() == mineButton)
				written = mine();
			else if (e.getSource() == discretizeButton)
				written = discretize();
			else
				written = generate();
			// The file's lines are joined with "\n", so a file written with "\r\n" line ends shows
			// plain newlines and no trailing line break.
			output.setText(String.join("\n", FileIO.readFile(FileIO.getReader(written))));
		} catch (IllegalArgumentException x) {
			output.setText(x.getMessage());
		} catch (IOException x) {
			output.setText(x.toString());
		}
		output.setCaretPosition(0);
	}

	// mines the frequent itemsets, then their mutually exclusive pairs (and triplets) into the report
	String mine() {
		// Every field is read and checked before FPGrowth runs, so one bad value leaves no
		// itemsets or report file behind; only the number format is checked, so a gs of 1.5 still
		// passes.
		String dataset = existing(datasetField.getText(), "Dataset file");
		double gs = number(gsField, "Minimum global support (gs)", false);
		double ls = number(lsField, "Minimum local support (ls)", false);
		double minIDM = number(minIDMField, "Minimum global mutual exclusion metric", false);
		// The box becomes the integer selection that both extendItemsets and printExtensionPairs
		// take: 1 with triplets, 0 without.
		int selection = tripletsBox.isSelected() ? 1 : 0;
		String report = reportField.getText();

		String itemsets = file(IE_SystemConstants.itemsetsFile);
		// Must run first: it writes the itemsets file that extendItemsets reads, and it sets
		// Constants.minID and maxID, which the report reads.
		FPGrowth.mine(dataset, gs, itemsets);
		ItemsetExtension extension = new ItemsetExtension(minIDM, gs, ls);
		extension.extendItemsets(dataset, itemsets, selection);
		extension.printExtensions(file(IE_SystemConstants.extensionsFile));
		extension.printExtensionPairs(report, selection);
		return report;
	}

	// turns the expression matrix into transactions by the chosen method
	String discretize() throws IOException {
		String matrix = existing(matrixField.getText(), "Expression matrix file");
		String dataset = file(IE_SystemConstants.datasetFile);
		// Index 0 (mid-range) takes no x, so x is parsed only for the other two methods, and a bad
		// x cannot block a mid-range run.
		if (methodBox.getSelectedIndex() == 0) {
			FileBoolean.mid_range(matrix, dataset);
		} else {
			float x = (float) number(xField, "x", false);
			if (methodBox.getSelectedIndex() == 1)
				FileBoolean.max_minus_x(matrix, dataset, x);
			else
				FileBoolean.x_highest(matrix, dataset, x);
		}
		return dataset;
	}

	// generates synthetic transactions from the items and itemsets files
	String generate() {
		// Whole-number fields go through Integer.parseInt, so "2.5" is rejected and the cast to
		// int never truncates.
		int maxTransLen = (int) number(maxTransLenField, "Maximum transaction length", true);
		int numOfTrans = (int) number(numOfTransField, "Number of transactions", true);
		int defProb = (int) number(defProbField, "Default probability", true);
		String items = existing(file(IE_SystemConstants.itemsFile), "Items file");
		String itemsets = existing(file(IE_SystemConstants.itemsetsFile), "Itemsets file");

		String genData = file(IE_SystemConstants.genData);
		new DataGen(maxTransLen, numOfTrans, defProb).generate(items, itemsets, genData);
		return genData;
	}

	private static String file(String name) {
		return IE_SystemConstants.fileFolder + File.separator + name;
	}

	/**
	 * isFile is false for a folder as well as for a missing path; both get the "does not exist"
	 * message.
	 */
	private static String existing(String path, String name) {
		if (!new File(path).isFile())
			throw new IllegalArgumentException(name + " does not exist: " + path);
		return path;
	}

	/**
	 * The text is trimmed before parsing, so " 0.2 " is accepted, while the message quotes the
	 * untrimmed text.
	 */
	private static double number(JTextField field, String name, boolean whole) {
		try {
			String text = field.getText().trim();
			return whole ? Integer.parseInt(text) : Double.parseDouble(text);
		} catch (NumberFormatException x) {
			throw new IllegalArgumentException(name + " is not a " + (whole ? "whole " : "") + "number: \"" + field.getText() + "\"");
		}
	}

	private static void label(JPanel grid, String text) {
		JLabel label = new JLabel(text);
		label.setFont(IE_SystemConstants.bold);
		grid.add(label);
	}

	private static JTextField field(JPanel grid, String text, String value) {
		label(grid, text);
		JTextField field = new JTextField(value, 20);
		field.setFont(IE_SystemConstants.normal);
		grid.add(field);
		return field;
	}

	/**
	 * Registering the panel here is what lets actionPerformed see the button; its own FlowLayout
	 * row keeps the button at its preferred size, centered under the grid.
	 */
	private JPanel section(String title, JPanel grid, JButton button) {
		JLabel heading = new JLabel(title);
		heading.setFont(IE_SystemConstants.heading);
		button.setFont(IE_SystemConstants.bold);
		button.addActionListener(this);
		JPanel buttonRow = new JPanel();
		buttonRow.add(button);

		JPanel section = new JPanel(new BorderLayout(5, 5));
		section.add(heading, BorderLayout.NORTH);
		section.add(grid, BorderLayout.CENTER);
		section.add(buttonRow, BorderLayout.SOUTH);
		return section;
	}
}
