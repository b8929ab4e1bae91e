package qualaRo;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class IE_System extends JFrame {

    MainPanel mainPanel;

    public IE_System() {
        // set the properties of the window
        setTitle("Mutually Exclusive Genes Miner");
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        // initializes the size and location of the window
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(d.width - 200, d.height - 120);
        setLocation(100, 60);

        // initialize the panels
        mainPanel = new MainPanel();
        getContentPane().add(mainPanel);
    }

    public static void main(String[] args) {
        JFrame.setDefaultLookAndFeelDecorated(true);
        IE_System sys = new IE_System();
        sys.setVisible(true);
    }
}
