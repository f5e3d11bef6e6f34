/*
 * Admin home reached after Login succeeds. It greets the admin with the name Login stored in the
 * shared session. Each of its two buttons sets form_open, opens Create_User or Contracts, and then
 * hides this frame instead of disposing it. The session comes from Login's static field, so Login
 * must have filled it before this frame is built.
 */
package priviro;

import genericlib.GenericLib;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The admin's home after login. Opening a screen sets glbObj.form_open, so that the screen's back
 * arrow and Bifurcation button work. Closing this window ends the program.
 */
public class Admin_Login extends javax.swing.JFrame {
    /**
     * Refers to Login's single static GenericLib instead of making a new one. That way the
     * userid_adm, username_adm and plantid that Login wrote are visible here and to every screen
     * opened from here.
     */
    GenericLib plant = Login.plant;

    public Admin_Login() {
        initComponents();
        // Must come after initComponents, which creates jLabel7 and gives it the placeholder text.
        jLabel7.setText("WELCOME, " + plant.glbObj.username_adm);
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel7 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout places every child by AbsoluteConstraints(x, y, width, height). Moving or
        // resizing a widget means changing those four numbers, and the 500 x 240 frame size set
        // below is chosen to hold them all.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/upper.png"))); // NOI18N
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 500, 70));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel7.setText("...");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 460, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setForeground(new java.awt.Color(0, 0, 51));
        jButton1.setText("Create User");
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 140, 160, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setForeground(new java.awt.Color(0, 0, 51));
        jButton2.setText("Contracts");
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 140, 160, 40));

        getContentPane().add(jPanel1);
        setSize(500, 240);
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // form_open is set before the new screen is built and shown, so it is already true when
        // that screen starts.
        plant.glbObj.form_open = true;
        new Create_User().setVisible(true);
        // Hidden rather than disposed, so this frame and its greeting stay alive while the opened
        // screen is in use.
        this.setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        plant.glbObj.form_open = true;
        // Same order as the Create User button: set the flag, show the new screen, then hide this
        // one.
        new Contracts().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton2ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel7;
    private JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
