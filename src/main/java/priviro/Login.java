/*
 * Program entry and credential check. main picks the Nimbus look and builds this frame on the
 * event thread. The login handler checks both fields, runs a parameterised query through the
 * shared GenericLib and turns its error_code into a message. On success it stores the admin's id,
 * name and plant in the session, then opens Admin_Login and disposes itself. Admin_Login reads
 * username_adm in its constructor, so these fields must be set before it is built.
 */
package priviro;

import genericlib.GenericLib;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * The program's start: an active Admin of a plant logs in with the login id (tusertbl.mobno) and
 * password that Create_User's "Update Login ID and Password" panel writes, checked against its
 * bcrypt hash.
 */
public class Login extends javax.swing.JFrame {

    /**
     * The session object that every screen uses.
     */
    public static GenericLib plant = new GenericLib();

    public Login() {
        initComponents();
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jTextField1 = new JTextField();
        jPasswordField1 = new JPasswordField();
        jButton1 = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Plant Login");

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/upper.png"))); // NOI18N
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 420, 70));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 51));
        jLabel2.setText("Login ID   :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 100, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 51));
        jLabel3.setText("Password  :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 100, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 90, 270, 30));

        jPasswordField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        // Pressing Enter in the password field runs the same handler as the LOGIN button.
        jPasswordField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 130, 270, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setForeground(new java.awt.Color(0, 0, 51));
        jButton1.setText("LOGIN");
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 180, 120, 30));

        getContentPane().add(jPanel1);
        setSize(420, 260);
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Surrounding spaces are dropped first, so an entry of only spaces counts as empty.
        String loginid = jTextField1.getText().trim();
        if (loginid.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Login ID");
            return;
        }
        // The password is trimmed the same way, so "s3cret " is checked as "s3cret".
        String pswd = new String(jPasswordField1.getPassword()).trim();
        if (pswd.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Password");
            return;
        }

        // crypt(?, password) in PostgreSQL's pgcrypto re-hashes the typed text using the stored
        // hash as its salt. The row matches only when the result equals the stored hash. The two ?
        // marks take the login id and then the password. order by roleid makes row 0 the user's
        // earliest qualifying role, and only row 0 is read below.
        plant.glbObj.tlvStr2 = "select tusertbl.usrid,usrname,plantid from trueguide.tusertbl,trueguide.tplantusertbl where tplantusertbl.usrid=tusertbl.usrid and mobno=? and password=crypt(?, password) and type=1 and tplantusertbl.status=1 order by roleid";
        plant.get_generic_ex("", loginid, pswd);
        // get_generic_ex sets error_code to 2 before reading rows. So 2 here means the query ran
        // but no active admin role matched that login id and password. 101 is checked first
        // because a lost connection must not be reported as bad credentials.
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (plant.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Invalid Login ID Or Password");
            return;
        }
        // Any other non-zero code, such as 1 for a failed statement, gets the generic message.
        if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Login");
            return;
        }
        // Keys "1", "2" and "3" follow the select list order usrid, usrname, plantid. Reordering
        // that list changes which session field gets which value.
        plant.glbObj.userid_adm = plant.glbObj.genMap.get("1").get(0).toString();
        plant.glbObj.username_adm = plant.glbObj.genMap.get("2").get(0).toString();
        plant.glbObj.plantid = plant.glbObj.genMap.get("3").get(0).toString();

        new Admin_Login().setVisible(true);
        this.dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // If Nimbus is not installed, the loop finds nothing and the default look stays. A
            // failure while setting it is logged, and startup carries on.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The frame is created and shown on the Swing event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Login().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPasswordField jPasswordField1;
    private JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
