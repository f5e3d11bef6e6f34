/*
 * Read-only HTML viewer for a local file. The constructor loads the page through HTMLEditorKit and
 * only sizes and shows the frame once the load has worked.
 */
package priviro;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;

/**
 * The report window: shows the HTML file at path. Closing it closes this window only.
 */
public class HtmlEditorKitTest extends javax.swing.JFrame {

    public HtmlEditorKitTest(String path) throws URISyntaxException {
        JEditorPane jEditorPane1 = new JEditorPane();
        jEditorPane1.setEditable(false);
        jEditorPane1.setEditorKit(new HTMLEditorKit());
        try {
            jEditorPane1.setPage(new File(path).toURI().toURL());
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "Report Not Found : " + path);
            // Returning here leaves the frame built but never shown, so a missing file produces
            // only this dialog.
            return;
        }
        setTitle(path);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().add(new JScrollPane(jEditorPane1));
        setSize(1200, 700);
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
