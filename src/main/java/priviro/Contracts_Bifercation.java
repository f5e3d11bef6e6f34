/*
 * Read-only detail window for one contract. The constructor copies the contractor name, both
 * materials, both dates, the tonnage and the price from the shared session into seven labels. The
 * values are read once at construction, so a later change to those glbObj fields does not change
 * an open window. The back arrow is the only way to close it, and it sets form_open before
 * disposing.
 */
package priviro;

import genericlib.GenericLib;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the contract selected in Contracts, which reaches it through the glbObj fields set in
 * Contracts.jTable3MouseClicked. The back arrow sets form_open again and closes this window.
 */
public class Contracts_Bifercation extends javax.swing.JFrame {
    GenericLib plant = Login.plant;

    public Contracts_Bifercation() {
        initComponents();
        jLabel2.setText("Contractor       : " + plant.glbObj.Contractorname);
        jLabel3.setText("Input Material   : " + plant.glbObj.inputmaterial);
        jLabel4.setText("Output Material : " + plant.glbObj.outputmaterial);
        // Both dates go through format, so a null date leaves just the caption instead of
        // throwing.
        jLabel5.setText("Start Date        : " + format(plant.glbObj.consdate));
        jLabel6.setText("End Date          : " + format(plant.glbObj.conedate));
        jLabel9.setText("Tonnage           : " + plant.glbObj.totton);
        jLabel10.setText("Price                : " + plant.glbObj.price);
        setLocationRelativeTo(null);
    }

    /**
     * Gives year-month-day. For example, 1 December 2026 becomes 2026-12-01, the text
     * ContractsTest expects at the end of jLabel5. A null date gives "".
     */
    private String format(Date d) {
        return d == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel8 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();

        // The title bar's close button does nothing here, so the back arrow stays the one exit
        // that resets form_open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/upper.png"))); // NOI18N
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 70));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        // A width of -1 lets the arrow take its icon's preferred width.
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 60));

        // The array order is the display order and must match the texts the constructor sets. Row
        // i is placed at y = 140 + 35i; for example, jLabel10 at i = 6 sits at y = 350, which fits
        // inside the 420-high frame.
        JLabel[] rows = {jLabel2, jLabel3, jLabel4, jLabel5, jLabel6, jLabel9, jLabel10};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
            rows[i].setForeground(new java.awt.Color(0, 0, 51));
            jPanel1.add(rows[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 140 + i * 35, 540, 30));
        }

        getContentPane().add(jPanel1);
        setSize(600, 420);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        // form_open goes back to true so that Contracts can open another bifurcation window, as
        // ContractsTest checks after this arrow is clicked.
        plant.glbObj.form_open = true;
        this.dispose();
    }//GEN-LAST:event_jLabel8MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
