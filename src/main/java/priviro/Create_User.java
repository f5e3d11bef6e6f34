/*
 * Admin screen for one plant's users. It creates a user and a plant role, lists and filters role
 * rows, edits or deletes a selected role, sets a user's login ID and hashed password, and writes
 * an HTML report. Every database call goes through the shared GenericLib taken from Login.plant.
 * That object takes SQL text, leaves its outcome in log.error_code (0 success, 101 no connection,
 * 2 read as no rows found) and puts select results in glbObj.genMap. Load Users fills thirteen
 * parallel lists whose index matches the table row; the row click, update, delete, credential and
 * report actions all read those lists, so Load Users must run first. Create, update and delete
 * each end by clicking Load Users again to refresh the table.
 */
package priviro;

import genericlib.GenericLib;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

/**
 * Full-screen frame whose three combo boxes double as input and filter. The type combo index is
 * the stored type, the sub type combo index minus one is the stored subtype, and the status combo
 * index is the stored status.
 */
public class Create_User extends javax.swing.JFrame {
    /**
     * Shared database and global-state object taken from the login screen. It carries the plant
     * id, the admin's user id and name, and the query text and result map used by every query
     * here.
     */
    GenericLib plant = Login.plant;
    /**
     * Each list below holds one column of the last Load Users result, keyed by genMap position.
     * Index i across all of them describes table row i.
     */
    private List roleid_lst = null;
    private List usrid_lst = null;
    private List mobno_lst = null;
    private List status_lst = null;
    private List usrname_lst = null;
    private List type_lst = null;
    private List subtype_lst = null;
    private List creater_lst = null;
    private List time_lst = null;
    private List date_lst = null;
    private List epoch_lst = null;
    private List contactno_lst = null;
    /**
     * Column 13 of the load query. It is filled but not read by the shown code, since the stored
     * value is a hash.
     */
    private List password_lst = null;

    /**
     * Set from the clicked row's contact number, from the form in Create User, or from the login
     * ID field in the credential update. It is shared across handlers rather than local.
     */
    private String mobno = "";
    /**
     * User id of the last created, updated or credential-edited user. It is overwritten by each of
     * those handlers before use.
     */
    private String userid = "";
    /**
     * Name of the user in the last clicked row, or the name typed in the last Create User run.
     */
    private String usrname = "";



    /**
     * Builds the widgets, stretches the frame to the whole screen and greets the logged-in admin.
     * Its status combo starts on ACTIVE USER, so the first Load Users shows active roles only.
     */
    public Create_User() {
        initComponents();

        /*Scrren Hight Width*/
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        // pack() lays the components out once before the frame is resized to the screen size and
        // then maximized.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);

        // Needs plant and plant.glbObj to be set by the login screen before this frame is built.
        jLabel7.setText("WELCOME, " + plant.glbObj.username_adm);
        jComboBox3.setSelectedIndex(1); //Selecting Active User By Defalut!
    }

    /**
     * Builds the form with absolute pixel positions: input fields and combos on the left, the
     * credential panel on the right, the user table below and the report link above the table. It
     * wires each button, combo, label and table click to the handlers further down.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jButton1 = new JButton();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jTextField2 = new JTextField();
        jTextField3 = new JTextField();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jComboBox1 = new JComboBox<>();
        jLabel5 = new JLabel();
        jSeparator1 = new JSeparator();
        jLabel6 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jComboBox3 = new JComboBox<>();
        jPanel2 = new JPanel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jTextField1 = new JTextField();
        jTextField4 = new JTextField();
        jButton5 = new JButton();
        jLabel24 = new JLabel();

        // The title-bar close button has no effect. The back-arrow label is the exit this screen
        // shows.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout places each child at the fixed x, y, width and height given in its
        // AbsoluteConstraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/upper.png"))); // NOI18N
        jLabel1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 255), 2));
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 70));

        // Seven display columns. Ids, mobile numbers and passwords are not shown here; they live
        // only in the parallel lists.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl_No", "User Name", "User Type", "Sub Type", "Status", "Created By", "Created On"
            }
        ) {
            // Every column is non-editable, so the table is display-only and edits go through the
            // form fields.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click copies the selected row's stored values into the form and the credential panel.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 370, 1320, 350));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setForeground(new java.awt.Color(0, 0, 51));
        jButton1.setText("Delete Users");
        jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Delete Users removes only the plant role row of the selected user.
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 310, 110, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 51));
        jLabel3.setText("Select User Sub Type :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, 140, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 51));
        jLabel4.setText("Enter User Mobile No :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 140, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField2.setForeground(new java.awt.Color(0, 0, 51));
        jTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        // User name input, read by Create User and Update User.
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 140, 320, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.setForeground(new java.awt.Color(0, 0, 51));
        jTextField3.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTextField3.setToolTipText("");
        jTextField3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jTextField3.setSelectionColor(new java.awt.Color(204, 204, 204));
        // Contact or mobile number input. Create User stores it as both mobno and contactno;
        // Update User changes only contactno.
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 180, 320, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setForeground(new java.awt.Color(0, 0, 51));
        jButton2.setText("Load Users");
        jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // Load Users is also triggered through doClick() after each successful create, update or
        // delete.
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 100, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setForeground(new java.awt.Color(0, 0, 51));
        jButton3.setText("Create User");
        jButton3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 310, 100, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setForeground(new java.awt.Color(0, 0, 51));
        jButton4.setText("Update User");
        jButton4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 310, 100, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.setForeground(new java.awt.Color(0, 0, 51));
        // Index 0 is the placeholder and is rejected where a sub type is required. Index n is
        // stored as subtype n-1, so Plant Employee maps to 0 and Labour maps to 4.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select User Sub Type", "Plant Employee", "Mining", "Blasting", "Material", "Labour" }));
        jComboBox1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 260, 320, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 51));
        jLabel5.setText("Select User Status    :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 140, 140, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 130, 1360, 10));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 51));
        jLabel6.setText("Select User Type        :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, 140, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.setForeground(new java.awt.Color(0, 0, 51));
        // Index 0 is the placeholder. Indexes 1 to 4 are stored directly as type, so Admin is 1
        // and Weighbridge Operator is 4.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select User Type", "Admin", "Contractor", "SubContractor", "Weighbridge Operator" }));
        jComboBox2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Choosing a type presets the sub type combo, as handled in jComboBox2ActionPerformed.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 220, 320, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel7.setText("...");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 80, 320, 30));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        // The back arrow leads to the admin screen; see jLabel8MouseClicked.
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 60));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(0, 0, 51));
        jLabel9.setText("Enter User Name       :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 140, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Index 0 stores status 0 and index 1 stores status 1. Index 2 (ALL) is a filter-only
        // choice that create and update refuse.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "IN-ACTIVE USER", "ACTIVE USER", "ALL" }));
        jComboBox3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 140, 180, 30));

        // Credential panel: jTextField4 at the Login_ID label and jTextField1 at the Password
        // label.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 0, 102));
        jLabel10.setText("Login_ID :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, -1, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 0, 102));
        jLabel11.setText("Password :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(0, 0, 102));
        jLabel12.setText("Update Login ID and Password");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 2, -1, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(0, 153, 153));
        jTextField1.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 70, 220, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField4.setForeground(new java.awt.Color(0, 153, 153));
        jTextField4.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 30, 220, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton5.setText("UPDATE");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        // UPDATE writes the login ID and a freshly hashed password for the user in the selected
        // row.
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 110, 120, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 140, 360, 150));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(0, 0, 51));
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pdf.png"))); // NOI18N
        jLabel24.setText("Get Report");
        jLabel24.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel24MouseClicked(evt);
            }
        });
        // Get Report exports the rows held by the last Load Users as an HTML file.
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 320, 140, 40));

        // GroupLayout lets jPanel1 stretch to fill the whole content pane.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 740, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Create User. It reuses an existing user row matched by mobile number, or inserts a new one,
     * and then adds a role for this plant unless the same type and subtype already exist. The role
     * is stamped with the creating admin and the current time.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String q = "";
        String type = "";
        String subtype = "";
        long epoch;
        String date = "";
        String time = "";

        Date d1 = new Date();
        // Date.getTime() is in milliseconds, so dividing by 1000 stores epoch seconds.
        epoch = d1.getTime() / 1000;

        // Date as yyyy-MM-dd and time as HH:mm, both from the same instant d1, so they agree with
        // the epoch value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");

        date = sdf.format(d1);
        time = sdf1.format(d1);

        // Input is trimmed first, so a name made only of spaces counts as empty.
        usrname = jTextField2.getText().trim();
        if (usrname.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter User Name");
            return;
        }

        mobno = jTextField3.getText().trim();
        if (mobno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
            // Counts characters after trimming, so any entry of 10 or more characters passes this
            // step.
            if(mobno.length() < 10){
                JOptionPane.showMessageDialog(null, "Contact Number Should Not Be Less Than 10 Digit");
                return;
            }

        int ind1 = jComboBox2.getSelectedIndex();
        if (ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Type");
            return;
        } else {
            // The stored type is the combo index as text. For example, Contractor at index 2
            // becomes "2".
            type = ind1 + "";
        }




        // Admin (1) and Weighbridge Operator (4) always get subtype "0", whatever the sub type
        // combo shows.
        if (ind1 == 4 || ind1 == 1) {
            subtype = "0";
        } else {
            ind1 = jComboBox1.getSelectedIndex();
            if (ind1 <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Sub Type");
                return;
            } else {
                // Shifts past the placeholder. For example, Mining at index 2 is stored as subtype
                // "1".
                ind1--;
                subtype = ind1 + "";
            }
        }

        ind1 = jComboBox3.getSelectedIndex();
        // ALL has no stored value, so a real status must be picked before a role row is written.
        if (ind1 == 2) {
            JOptionPane.showMessageDialog(null, "Please Select User Status Active / Inactice");
            return;
        }

        /*Quotes in user input are doubled so they stay inside the SQL literal*/
        String usrname_sql = usrname.replace("'", "''");
        String mobno_sql = mobno.replace("'", "''");

        // Looks up an existing user by the mobile number. The result code decides between reusing
        // that user and inserting a new one.
        plant.glbObj.tlvStr2 = "select usrid from trueguide.tusertbl where mobno='" + mobno_sql + "'";
        plant.get_generic_ex("");
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (plant.log.error_code == 0) {        //USER ALREADY EXIST, HENCE JUST ADD USER ROLE
            // genMap key "1" is the first selected column, usrid. Only the first match is used.
            List ulst = plant.glbObj.genMap.get("1");
            userid = ulst.get(0).toString();
        }
        // Code 2 means no user has this number, so a new user row is inserted. contactno starts
        // equal to mobno.
        if (plant.log.error_code == 2) {
            /*No password until the admin gives one in Update Login ID and Password*/
            q = "insert into trueguide.tusertbl (usrname,mobno,contactno) values('" + usrname_sql + "','" + mobno_sql + "','" + mobno_sql + "') returning usrid";
            // The "returning usrid" clause lets non_select hand back the new row's id.
            userid = plant.non_select(q);
            if (plant.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
        }
        // Catches a failed lookup as well as a failed insert, since both leave a non-zero code at
        // this point.
        if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went while Creating User");
            return;
        }

        // A user may hold several roles on one plant, but only one per type and subtype pair. This
        // select finds an existing pair.
        plant.glbObj.tlvStr2 = "select roleid from trueguide.tplantusertbl where usrid ='" + userid + "' and plantid ='" + plant.glbObj.plantid + "' and type ='" + type + "' and subtype='" + subtype + "'";        
        plant.get_generic_ex("");
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // Code 0 means a matching role row exists. The user row created just above, if any, is
        // kept.
        if (plant.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "User with type and subtype already exist on Plant!!");
            return;
        }
        
        // Status is the combo index, 0 or 1, since index 2 was rejected above.
        int stat = jComboBox3.getSelectedIndex();
        // sourceusrid records the logged-in admin as creator. Load Users reads it back as the
        // Created By name.
        q = "insert into trueguide.tplantusertbl (usrid,plantid,status,type,subtype,sourceusrid,time,date,epoch) values('" + userid + "','" + plant.glbObj.plantid + "','" + stat + "','" + type + "','" + subtype + "','" + plant.glbObj.userid_adm + "','" + time + "','" + date + "','" + epoch + "');";
        plant.non_select(q);
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // The success dialog appears before the reload, and the reload happens only on code 0.
        if (plant.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "User Created Sucessfully");
        }
        if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Adding Role ");
            return;
        }
        
        // Refreshes the table and lists with the current filters. This also clears every text
        // field.
        jButton2.doClick();
       
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Back arrow. It acts only while glbObj.form_open is true; it then opens the admin screen,
     * clears the flag and hides this frame.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        if (plant.glbObj.form_open == true) {
            Admin_Login obj = new Admin_Login();
            obj.setVisible(true);
            plant.glbObj.form_open = false;
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Load Users. It clears the form and table, builds a WHERE suffix from the three combos, runs
     * one join query and replaces all thirteen parallel lists before filling the table in name
     * order.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        jTextField1.setText("");
        jTextField2.setText("");
        jTextField3.setText("");
        jTextField4.setText("");
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until the count is zero empties the model, because the rows shift up
        // after each removal.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
                
        // Every load is limited to the logged-in plant. The combos only add further conditions.
        String fltr = "and plantid = '"+plant.glbObj.plantid+"'";
        String type = "";
        String stype = "";

        /*Selecting Type*/
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            fltr = fltr + "";
        } else {
            // Placeholder index 0 adds no type condition. Any other index is compared directly
            // with type.
            fltr = fltr + " and type= " + ind;
        }

        /*Selecting Sub Type*/
        int ind1 = jComboBox1.getSelectedIndex();
        if (ind1 <= 0) {
            fltr = fltr + "";
        } else {
            // Same shift as on create. For example, Blasting at index 3 filters on subtype 2.
            ind1--;
            fltr = fltr + " and subtype= " + ind1;
        }

        /*Selecting Status Active / Inactive Users*/
        ind1 = jComboBox3.getSelectedIndex();
        // Index 0 filters on status 0 and index 1 on status 1. ALL adds no status condition.
        if (ind1 <= 0) {
            fltr = fltr + " and tplantusertbl.status= 0";
        } else if (ind1 == 1) {
            fltr = fltr + " and tplantusertbl.status = 1";
        } else { //SELECTING ALL!
            fltr = fltr + "";
        }

        // Thirteen columns in a fixed order; genMap keys "1" to "13" follow this order. The
        // sub-select turns sourceusrid into the creator's name.
        plant.glbObj.tlvStr2 = "select roleid,tplantusertbl.usrid,usrname,type,subtype,(select usrname from trueguide.tusertbl where tusertbl.usrid=tplantusertbl.sourceusrid)as creater,time,date,tplantusertbl.epoch,tplantusertbl.status,mobno,contactno,password from trueguide.tusertbl,trueguide.tplantusertbl where tplantusertbl.usrid=tusertbl.usrid "+fltr+" order by usrname";
        plant.get_generic_ex("");
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // Code 2 means no rows matched. The table has already been cleared above.
        if (plant.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Users Found");
            return;
        }
        if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While loading users");
            return;
        }
        if (plant.log.error_code == 0) {

            contactno_lst = null;
            mobno_lst = null;
            status_lst = null;
            epoch_lst = null;
            date_lst = null;
            time_lst = null;
            creater_lst = null;
            subtype_lst = null;
            type_lst = null;
            usrname_lst = null;
            usrid_lst = null;
            roleid_lst = null;
            password_lst = null;

            // Each genMap entry is one whole column, so the lists are parallel. For example,
            // roleid_lst.get(i) and usrname_lst.get(i) describe the same role row.
            roleid_lst = plant.glbObj.genMap.get("1");
            usrid_lst = plant.glbObj.genMap.get("2");
            usrname_lst = plant.glbObj.genMap.get("3");
            type_lst = plant.glbObj.genMap.get("4");
            subtype_lst = plant.glbObj.genMap.get("5");
            creater_lst = plant.glbObj.genMap.get("6");
            time_lst = plant.glbObj.genMap.get("7");
            date_lst = plant.glbObj.genMap.get("8");
            epoch_lst = plant.glbObj.genMap.get("9");
            status_lst = plant.glbObj.genMap.get("10");
            mobno_lst = plant.glbObj.genMap.get("11");
            contactno_lst = plant.glbObj.genMap.get("12");
            password_lst = plant.glbObj.genMap.get("13");

            String typ = "";
            String styp = "";
            String stat = "";
            String status = "";

            // Numeric codes are turned back into the labels used by the combos. Sub-Contractor and
            // WeighBridge Operator are spelled differently here than in the type combo.
            for (int i = 0; i < roleid_lst.size(); i++) {
                type = type_lst.get(i).toString();
                if (type.equalsIgnoreCase("1")) {
                    typ = "Admin";
                }
                if (type.equalsIgnoreCase("2")) {
                    typ = "Contractor";
                }
                if (type.equalsIgnoreCase("3")) {
                    typ = "Sub-Contractor";
                }
                if (type.equalsIgnoreCase("4")) {
                    typ = "WeighBridge Operator";
                }

                stype = subtype_lst.get(i).toString();
                if (stype.equalsIgnoreCase("0")) {
                    styp = "Plant Employee";
                }
                if (stype.equalsIgnoreCase("1")) {
                    styp = "Mining";
                }
                if (stype.equalsIgnoreCase("2")) {
                    styp = "Blasting";
                }
                if (stype.equalsIgnoreCase("3")) {
                    styp = "Material";
                }
                if (stype.equalsIgnoreCase("4")) {
                    styp = "Labour";
                }

                stat = status_lst.get(i).toString();
                if (stat.equalsIgnoreCase("0")) {
                    status = "In-Active";
                }
                if (stat.equalsIgnoreCase("1")) {
                    status = "Active";
                }
                // Sl_No starts at 1, so table row i shows i+1. Created On joins the stored date
                // and time as yyyy-MM-dd - HH:mm.
                model1.addRow(new Object[]{i + 1, usrname_lst.get(i).toString(), typ, styp, status, creater_lst.get(i).toString(), date_lst.get(i).toString() + " - " + time_lst.get(i).toString()});
            }
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Type combo change. Admin and Weighbridge Operator preset the sub type to Plant Employee
     * (stored 0); any other type resets it to the placeholder so a sub type must be chosen.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind == 1 || ind == 4) {
            jComboBox1.setSelectedItem("Plant Employee");
        } else {
            jComboBox1.setSelectedIndex(0);
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Row click. It copies the row's values from the parallel lists into the fields and combos so
     * Update User starts from the stored state.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        String type = "";
        String stype = "";
        String stat = "";
        // The table has no sorter, so the selected view row equals the list index filled by Load
        // Users.
        int i = jTable1.getSelectedRow();
        if(i < 0){
            return;
        }
        // The login ID field shows mobno, while the contact field below shows contactno; the two
        // may differ after a credential update.
        jTextField4.setText(mobno_lst.get(i).toString());
        jTextField1.setText("");    //the stored password is a hash, so it is not shown
        // Stored in the shared fields so Update User can compare them with the edited values.
        usrname = usrname_lst.get(i).toString();
        mobno = contactno_lst.get(i).toString();
        jTextField2.setText(usrname);
        jTextField3.setText(mobno);
        type = type_lst.get(i).toString();

        // setSelectedItem fires the type combo's action listener, which resets the sub type combo.
        // The sub type is therefore set after the type so the stored value wins.
        if (type.equalsIgnoreCase("1")) {
            jComboBox2.setSelectedItem("Admin");
        }
        if (type.equalsIgnoreCase("2")) {
            jComboBox2.setSelectedItem("Contractor");
        }
        if (type.equalsIgnoreCase("3")) {
            jComboBox2.setSelectedItem("SubContractor");
        }
        if (type.equalsIgnoreCase("4")) {
            jComboBox2.setSelectedItem("Weighbridge Operator");
        }
        /*-----------Sub Type----------------*/
        stype = subtype_lst.get(i).toString();
        if (stype.equalsIgnoreCase("0")) {
            jComboBox1.setSelectedItem("Plant Employee");
        }
        if (stype.equalsIgnoreCase("1")) {
            jComboBox1.setSelectedItem("Mining");
        }

        if (stype.equalsIgnoreCase("2")) {
            jComboBox1.setSelectedItem("Blasting");
        }

        if (stype.equalsIgnoreCase("3")) {
            jComboBox1.setSelectedItem("Material");
        }

        if (stype.equalsIgnoreCase("4")) {
            jComboBox1.setSelectedItem("Labour");
        }

        /*---------------------Status-----------------*/
        stat = status_lst.get(i).toString();
        // Only codes 0 and 1 have a matching combo item. Other codes leave the status combo
        // unchanged.
        if (stat.equalsIgnoreCase("0")) {
            jComboBox3.setSelectedItem("IN-ACTIVE USER");
        }
        if (stat.equalsIgnoreCase("1")) {
            jComboBox3.setSelectedItem("ACTIVE USER");
        }
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Update User. It renames the user and changes the contact number of the selected row's user,
     * then rewrites that role's status, type and subtype by roleid.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String roleid = "";
        String usrname_updated = "";
        String mobno_updated = "";        

        String type = "";
        String q = "";
        String subtype = "";
        
        int row = jTable1.getSelectedRow();
        if ( row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select User From Table...");
            return;
        }
        // Role and user ids come from the parallel lists, so the table must still match the last
        // Load Users.
        roleid = roleid_lst.get(row).toString();
        userid = usrid_lst.get(row).toString();

        usrname_updated = jTextField2.getText().trim();
        if (usrname_updated.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter User Name");
            return;
        }

        mobno_updated = jTextField3.getText().trim();
        if (mobno_updated.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        if(mobno_updated.length() < 10){
            JOptionPane.showMessageDialog(null, "Contact Number Should Not Be Less Than 10 Digit");
            return;
        }

        int ind1 = jComboBox2.getSelectedIndex();
        if (ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Type");
            return;
        } else {
            type = ind1 + "";
        }

        // Same subtype rule as on create: Admin and Weighbridge Operator store 0, other types take
        // the sub type combo index minus one.
        if (ind1 == 4 || ind1 == 1) {
            subtype = "0";
        } else {
            ind1 = jComboBox1.getSelectedIndex();
            if (ind1 <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Sub Type");
                return;
            } else {
                ind1--;
                subtype = ind1 + "";
            }
        }
        
        // ALL is a filter choice only, so an update needs a real status.
        if (jComboBox3.getSelectedIndex() == 2) {
            JOptionPane.showMessageDialog(null, "Please Select User Status Active / Inactice");
            return;
        }

        /*-------------Updating User credentials if he changes name or mobno--------------*/
        if(mobno_updated != mobno || usrname_updated != usrname){
            // Changes usrname and contactno on the shared user row, which every role of that user
            // on any plant reads. The login mobno is left as it is.
            q = "update trueguide.tusertbl set usrname='" + usrname_updated.replace("'", "''") + "',contactno='"+mobno_updated.replace("'", "''")+ "' where usrid='" + userid + "' ";
            plant.non_select(q);
            if (plant.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            
            if (plant.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went wrong updating User Data");
                return;
            }
        }
        int statt = jComboBox3.getSelectedIndex();
        // Changes only this one role row, picked by its roleid.
        q="update trueguide.tplantusertbl set status='"+statt+"',type='"+type+"',subtype='"+subtype+"' where roleid='"+roleid+"' ;";
        plant.non_select(q);
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (plant.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "User Data Updated Sucessfully");
        }
        if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While updating Role ");
            return;
        }
        
        // Reloads with the current combo filters. A role whose new status or type no longer
        // matches them drops out of the table.
        jButton2.doClick();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Delete Users. After a yes in the confirm dialog it deletes the selected role row by roleid
     * and reloads; with no row selected it returns without a message.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String roleid = "";
            String q ="";
            int row = jTable1.getSelectedRow();
        if ( row < 0) {
            return;
        }
        roleid = roleid_lst.get(row).toString();
        
        int dialogButton = JOptionPane.YES_NO_OPTION;
		int dialogResult = JOptionPane.showConfirmDialog(this, "Do You Really Want To Delete User", "USER DELETE", dialogButton);
		if (dialogResult == JOptionPane.YES_OPTION) {
			System.out.println("Yes option");
              // Only the plant role row is removed; the user row in tusertbl stays.
              q="delete from trueguide.tplantusertbl where roleid='"+roleid+"' ;";
              plant.non_select(q);
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (plant.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "User Deleted Sucessfully");
        }
        if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Deleting User Role");
            return;
        }
        jButton2.doClick();
		} 
        
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Credential update. It stores the login ID as mobno and the password as a hash for the
     * selected row's user.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String pswd = "";
        String q = "";
        int i = jTable1.getSelectedRow();
        if(i<0){
            JOptionPane.showMessageDialog(null, "Please Select User From Table...");
            return;
        }
        userid = usrid_lst.get(i).toString();
        
        // The login ID overwrites the shared mobno field, which the row click otherwise fills with
        // the contact number.
        mobno = jTextField4.getText().trim();
        if (mobno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter LoginID");
            return;
        }
        
        pswd = jTextField1.getText().trim();
        if (pswd.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Password");
            return;
        }
        
        System.out.println("UPDATING USER CREDENTIALS!!");
        
        // pgcrypto's crypt with gen_salt('bf') stores a bcrypt hash with a new salt, so the plain
        // text is not kept. The mobno change moves the login ID for every role of this user.
        q = "update trueguide.tusertbl set password=crypt('" + pswd.replace("'", "''") + "', gen_salt('bf')),mobno='" + mobno.replace("'", "''") + "' where usrid='" + userid + "' ";
        plant.non_select(q);
            if(plant.log.error_code == 101){
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if(plant.log.error_code != 0){
                JOptionPane.showMessageDialog(null, "Something Went Wrong While Updating Credentials");
                return;
            }
            // The table is not reloaded, so the lists keep the old mobno until the next Load
            // Users.
            JOptionPane.showMessageDialog(null, "Credentials Updated Sucessfully");
            
            
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Get Report. It writes the rows of the last Load Users as an HTML table to ./PlantReports and
     * opens it with HtmlEditorKitTest.
     */
    private void jLabel24MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel24MouseClicked
        String date = "";
        Date d1 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(d1);
        
        // The lists stay null until the first successful Load Users, so this blocks a report with
        // no data.
        if(usrname_lst == null){
            JOptionPane.showMessageDialog(null, "Please Click On Load Users");
            return;
        }
        
         String tableStr =    "<br><br><center><b><h1> USER DETAILS </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                            + "  <tr>\n"
                            + "<th>SR NO</th>\n"
                            + "<th>NAME</th>\n"
                            + "<th>TYPE</th>\n"
                            + "<th>SUB TYPE</th>\n"
                            + "<th>CONTACT NUMBER</th>\n"
                            + "<th>STATUS</th>\n"
                            + "  </tr>";
        int c = 0;
        String typ = "";
        String styp = "";
        String stat = "";
        String status = "";
        String type = "";
        String stype = "";
         // Uses the same code-to-label mapping as Load Users but shows contactno instead of the
         // creator and time.
         for (int i = 0; i < usrname_lst.size(); i++) {
             c++;
             type = type_lst.get(i).toString();
                if (type.equalsIgnoreCase("1")) {
                    typ = "Admin";
                }
                if (type.equalsIgnoreCase("2")) {
                    typ = "Contractor";
                }
                if (type.equalsIgnoreCase("3")) {
                    typ = "Sub-Contractor";
                }
                if (type.equalsIgnoreCase("4")) {
                    typ = "WeighBridge Operator";
                }

                stype = subtype_lst.get(i).toString();
                if (stype.equalsIgnoreCase("0")) {
                    styp = "Plant Employee";
                }
                if (stype.equalsIgnoreCase("1")) {
                    styp = "Mining";
                }
                if (stype.equalsIgnoreCase("2")) {
                    styp = "Blasting";
                }
                if (stype.equalsIgnoreCase("3")) {
                    styp = "Material";
                }
                if (stype.equalsIgnoreCase("4")) {
                    styp = "Labour";
                }

                stat = status_lst.get(i).toString();
                if (stat.equalsIgnoreCase("0")) {
                    status = "In-Active";
                }
                if (stat.equalsIgnoreCase("1")) {
                    status = "Active";
                }
             
             tableStr = tableStr + "<tr><td>"+c+"</td><td>"+usrname_lst.get(i).toString()+"</td><td>"+typ+"</td><td>"+styp+"</td><td>"+contactno_lst.get(i).toString()+"</td><td>"+status+"</td></tr>";
         }
            tableStr = tableStr + "</table>";

            // The name carries only today's date, e.g. UserDetails_yyyy-MM-dd.html, so exports on
            // the same day share one file name.
            String fileName = "UserDetails_" + date + ".html";
            // Sets the shared filepath that createReport and the viewer path below both use.
            plant.glbObj.filepath = "./PlantReports";
            plant.createReport(tableStr, fileName);
       
            try {
                new HtmlEditorKitTest(plant.glbObj.filepath + "/" + fileName);
        
            } catch (URISyntaxException ex) {
                Logger.getLogger(Contracts.class.getName()).log(Level.SEVERE, null, ex);
            }

    }//GEN-LAST:event_jLabel24MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Picks the Nimbus look and feel when it is installed; otherwise the default one
            // stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Create_User.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Create_User.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Create_User.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Create_User.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, as Swing requires for component
            // creation.
            public void run() {
                new Create_User().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    /**
     * Load Users button, also clicked from code to refresh after changes.
     */
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    /**
     * Sub type combo. Its index minus one is the stored subtype.
     */
    private JComboBox<String> jComboBox1;
    /**
     * Type combo. Its index is the stored type.
     */
    private JComboBox<String> jComboBox2;
    /**
     * Status combo. Index 0 or 1 is the stored status and index 2 means ALL.
     */
    private JComboBox<String> jComboBox3;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel24;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    /**
     * User table. Its row index matches the parallel lists from the last load.
     */
    private JTable jTable1;
    /**
     * Password field in the credential panel.
     */
    private JTextField jTextField1;
    /**
     * User name field.
     */
    private JTextField jTextField2;
    /**
     * Contact number field.
     */
    private JTextField jTextField3;
    /**
     * Login ID field in the credential panel. It is stored as mobno.
     */
    private JTextField jTextField4;
    // End of variables declaration//GEN-END:variables
}
