/*
 * Runs a full-screen Swing frame where a plant admin manages contracts: contractors are loaded
 * into the first table, materials into the second, and contracts into the third, and a contractor
 * row plus a material row become a new contract. Each handler builds an SQL string and runs it
 * through the shared GenericLib object: reads go through glbObj.tlvStr2 and get_generic_ex, which
 * hand back one list per selected column in glbObj.genMap, and writes go through non_select.
 * log.error_code reports the outcome in both cases. Parallel private lists keep the rows of each
 * table, so a selected row index picks the matching database values. Adding needs loaded and
 * selected rows in the first two tables; updating, deleting and Bifurcation need Load Contracts
 * and a selected contract. The four HTML reports use whatever contract lists the last load left.
 */
package priviro;

import genericlib.GenericLib;

import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * The frame ignores the window close button, set in initComponents, so leaving goes through the
 * back-arrow label or another frame's logic. The maximized layout is fixed at absolute pixel
 * positions.
 */
public class Contracts extends javax.swing.JFrame {

    /**
     * The same GenericLib instance the login screen created. Every query, write, result map and
     * error code in this frame passes through it, and its glbObj supplies the plant id, the
     * admin's user id and the admin's name used in filters, inserts and the greeting.
     */
    GenericLib plant = Login.plant;
    /**
     * Lists filled by Load Users from the first five columns of the user query (genMap keys "1" to
     * "5"). Entry i belongs to row i of the contractor table, because rows are added in list order
     * and no sorter is installed on that table.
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
    private List password_lst = null;

    /**
     * Lists filled by Load Materials from the five columns of the material query. Entry i belongs
     * to row i of the material table, and Add Contract reads the material id and names from here
     * rather than from the text fields.
     */
    private List materialid_lst = null;
    private List material_lst = null;
    private List outproduct_lst = null;
    private List deparment_lst = null;
    private List createrusrid_lst = null;
    private List materialtype_lst = null;
    /**
     * Filled by Load Contracts from columns 23 and 22 of the contract query, alongside the other
     * *_lst2 lists.
     */
    private List totamt_lst2 = null;
    private List wbenable_lst = null;

    /**
     * One list per column of the contract query, keyed "1" to "21" in select order. Entry i
     * matches row i of the contract table, and Update, Delete, row clicks and all reports index
     * them by that row. contractid_lst2 stays null until the first successful load, and the
     * reports test that to refuse early.
     */
    private List contractid_lst2 = null;
    private List plantid_lst2 = null;
    private List sdate_lst2 = null;
    private List edate_lst2 = null;
    private List contractorusrid_lst2 = null;
    private List usrname_lst2 = null;
    private List contractortype_lst2 = null;
    private List contractortypename_lst2 = null;
    private List contractorsubtype_lst2 = null;
    private List contractorsubtypename_lst2 = null;
    private List inputmaterial_lst2 = null;
    private List outputmaterial_lst2 = null;
    private List status_lst2 = null;
    private List totton_lst2 = null;
    private List price_lst2 = null;
    private List createrusrid_lst2 = null;
    private List creatername_lst2 = null;
    private List time_lst2 = null;
    private List date_lst2 = null;
    private List epoch_lst2 = null;
    private List materialid_lst2 = null;

    /**
     * Hold the grouped trip sums of a single contract while a trip report runs; each contract's
     * query replaces them, and only the first net-weight value is read.
     */
    private List contractid_lstt = null;
    private List grosswt_lstt = null;
    private List tarewt_lstt = null;
    private List netwt_lstt = null;
    private List tripstat_lstt = null;

    /**
     * Builds the components, then sizes the frame to the whole screen and maximizes it. It greets
     * the admin by name and locks the five descriptive text fields.
     */
    public Contracts() {
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = toolkit.getScreenSize();
        // pack runs first so the components get sizes; setSize and the maximized state then
        // stretch the frame over the screen.
        pack();
        setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // If username_adm has not been set by the time this runs, Java string concatenation makes
        // the label read "WELCOME, null".
        jLabel7.setText("WELCOME, " + plant.glbObj.username_adm);
        // These fields only show what was picked in a table. Add Contract takes contractor and
        // material from the parallel lists at the selected rows, so editing the text would change
        // nothing, and they stay read-only.
        jTextField1.setEditable(false);
        jTextField2.setEditable(false);
        jTextField3.setEditable(false);
        jTextField4.setEditable(false);
        jTextField5.setEditable(false);
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jScrollPane4 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel6 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jComboBox5 = new javax.swing.JComboBox<>();
        jTextField6 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel19 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();

        // The close button does nothing, so the back arrow is the way out.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The panel lives inside this fixed 1360 by 740 scroll pane, so on smaller screens the
        // content scrolls instead of shrinking.
        jScrollPane4.setMinimumSize(new java.awt.Dimension(1360, 740));
        jScrollPane4.setPreferredSize(new java.awt.Dimension(1360, 740));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/upper.png"))); // NOI18N
        jLabel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1340, 70));

        // Every cell returns false from isCellEditable, so a click only selects a row and fires
        // the row handler; the table never edits the lists behind it.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(new Object[][]{}, new String[]{"Sr_No", "User Name", "User Type", "Sub Type"}) {
            boolean[] canEdit = new boolean[]{false, false, false, false};

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // A click copies the chosen contractor's name, type and sub type into the read-only fields
        // above the contract form.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // The guard only matters if the model had no columns; here it always has four, so the
        // serial-number column gets a width of 40 to 80 pixels.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(40);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 570, 160));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 51));
        jLabel3.setText("Select Contractor Sub Type :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 180, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setForeground(new java.awt.Color(0, 0, 51));
        jButton2.setText("Load Users");
        jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 170, 100, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.setForeground(new java.awt.Color(0, 0, 51));
        // The selected index equals the subtype code the filter sends: Mining is 1, Blasting 2,
        // Material 3, Labour 4. Index 0 means no subtype filter.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Contractor Sub Type", "Mining", "Blasting", "Material", "Labour"}));
        jComboBox1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 170, 220, 30));

        jSeparator1.setForeground(new java.awt.Color(0, 0, 0));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 380, 1340, 10));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 51));
        jLabel6.setText("Select Contractor Type        :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 180, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.setForeground(new java.awt.Color(0, 0, 51));
        // The selected index maps to a stored user type code: Contractor (index 1) filters type 2
        // and SubContractor (index 2) filters type 3. Index 0 blocks Load Users.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Contractor Type", "Contractor", "SubContractor"}));
        jComboBox2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // The handler this listener calls has an empty body, so changing the type does not reload
        // anything; only the Load Users button does.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 130, 220, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel7.setText("...");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 80, 320, 30));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, -1, 50));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setForeground(new java.awt.Color(0, 0, 51));
        jButton3.setText("Load Materials");
        jButton3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 170, 110, 30));

        // The material table is read-only like the contractor table, and its rows follow the
        // material lists one to one.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(new Object[][]{}, new String[]{"Sr_No", "MATERIAL NAME", "OUTPUT MATERIAL", "DEPARTMENT", "Material Type"}) {
            boolean[] canEdit = new boolean[]{false, false, false, false, false};

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(40);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 210, 690, 160));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Load Materials sends this index straight through as the deparment value, so the order of
        // entries is the code order: 1 MINING to 4 LABOUR.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Department", "MINING", "BLASTING", "MATERIAL CONTRACTOR", "LABOUR"}));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 130, 300, 30));

        jComboBox4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // The index becomes the materialtype filter: 1 for raw material, 2 for saleable. A click
        // on a material row sets this box back to that row's type.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Material Type", "RAW MATERIAL", "SALEABLE"}));
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 170, 300, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 51));
        jLabel4.setText("Select Material Type   :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 170, 150, 30));

        jSeparator2.setForeground(new java.awt.Color(0, 0, 0));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 120, 1340, 10));

        jDate1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        // jDate1 sits beside the "Contract End Date" label and serves as the end date everywhere
        // below; jDate2, beside "Contract Start Date", is the start date.
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jPanel1.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 390, 130, 30));

        jDate2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 390, 130, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 0, 51));
        jLabel11.setText("Select Department      :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 130, 150, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(0, 0, 51));
        jLabel12.setText("Contract Start Date :");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 390, 140, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(0, 0, 51));
        jLabel9.setText("Contract End Date :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 390, -1, 30));

        // Holds only placeholder or selected text. A click shows a hint to pick a material from
        // the table instead.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new java.awt.Color(255, 255, 255));
        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(0, 0, 102));
        jTextField1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField1.setText("Enter Input Material");
        jTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 170, 30));

        jTextField2.setEditable(false);
        jTextField2.setBackground(new java.awt.Color(255, 255, 255));
        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField2.setForeground(new java.awt.Color(0, 0, 102));
        jTextField2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField2.setText("Enter Output Material");
        jTextField2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 430, 250, 30));

        jTextField3.setEditable(false);
        jTextField3.setBackground(new java.awt.Color(255, 255, 255));
        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.setForeground(new java.awt.Color(0, 0, 102));
        jTextField3.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField3.setText("Contractor Name");
        jTextField3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        // Clicking the contractor-name field only shows a hint to pick a contractor from the
        // table.
        jTextField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField3MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 170, 30));

        jTextField4.setEditable(false);
        jTextField4.setBackground(new java.awt.Color(255, 255, 255));
        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField4.setForeground(new java.awt.Color(0, 0, 102));
        jTextField4.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField4.setText("Contractor Type");
        jTextField4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 390, 140, 30));

        jTextField5.setEditable(false);
        jTextField5.setBackground(new java.awt.Color(255, 255, 255));
        jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField5.setForeground(new java.awt.Color(0, 0, 102));
        jTextField5.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField5.setText("Contractor SubType");
        jTextField5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 390, 180, 30));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox5.setForeground(new java.awt.Color(0, 0, 102));
        // Index 1 (Active) is stored as status "1" and index 2 (In-Active) as "0". A click on a
        // contract row maps the stored value back to the same index.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Status", "Active", "In-Active"}));
        jComboBox5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 390, 120, 30));

        jTextField6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField6.setForeground(new java.awt.Color(0, 0, 102));
        jTextField6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        // Tonnage and cost (jTextField7) share the same key filter, which drops every typed
        // character other than a digit or '.'.
        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 430, 110, 30));

        jTextField7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField7.setForeground(new java.awt.Color(0, 0, 102));
        jTextField7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jTextField7.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField7KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 430, 120, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(0, 0, 51));
        jLabel17.setText("Targeted Tonnage   :");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 430, -1, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(0, 0, 51));
        jLabel18.setText("Cost Per Unit :");
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 430, 100, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setForeground(new java.awt.Color(0, 0, 51));
        jButton1.setText("Add Contract");
        jButton1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 480, 110, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setForeground(new java.awt.Color(0, 0, 51));
        jButton4.setText("Update Contract");
        jButton4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 480, 130, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setForeground(new java.awt.Color(0, 0, 51));
        jButton5.setText("Delete Contract");
        jButton5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 480, 120, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setForeground(new java.awt.Color(0, 0, 51));
        jButton6.setText("Load Contracts");
        jButton6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 120, 30));

        // Fifteen display columns, none editable. Type, sub type, materials, tonnage, cost and
        // total cost come straight from the stored row, while status and weighbridge are turned
        // into words when the rows are built.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(new Object[][]{}, new String[]{"Sr.No", "Name", "Type", "Sub Type", "St_Date", "End_Dte", "Input Material", "Output Materials", "Tonnage", "Cost", "Total Cost", "WeighBridge", "Status", "Creater", "Created On"}) {
            boolean[] canEdit = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 540, 1320, 220));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(51, 0, 0));
        jLabel19.setText("Contract Details");
        jPanel1.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 80, -1, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setForeground(new java.awt.Color(0, 0, 51));
        jButton7.setText("Bifurcation");
        jButton7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 480, 130, 30));

        jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox7.setForeground(new java.awt.Color(0, 0, 102));
        // Index 1 stores wbenable "1" and index 2 stores "0"; index 0 makes Add and Update stop
        // with a message.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select WeighBridge", "Enable", "Disable"}));
        jComboBox7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 430, 160, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(0, 0, 51));
        jLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pdf.png"))); // NOI18N
        jLabel21.setText("Get Contract Report");
        // Each of the four PDF-icon labels builds an HTML report from the contract lists already
        // loaded; none of them reloads the contracts first.
        jLabel21.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel21MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 510, 160, 30));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(0, 0, 51));
        jLabel22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pdf.png"))); // NOI18N
        jLabel22.setText("Trip Consumed Tonnage Report");
        jLabel22.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel22MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 470, 230, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(0, 0, 51));
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pdf.png"))); // NOI18N
        jLabel23.setText("Trip Not-Confirmed Tonnage Report");
        jLabel23.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel23MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 510, 250, 30));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(0, 0, 51));
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pdf.png"))); // NOI18N
        jLabel24.setText("Trip Confirmed Tonnage Report");
        jLabel24.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel24MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 470, 230, 30));

        jScrollPane4.setViewportView(jPanel1);

        // The scroll pane takes the whole content area width. A height of -1 lets the absolute
        // layout use its preferred height of 740.
        getContentPane().add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, -1));

        pack();
    }

    /**
     * Acts only while glbObj.form_open is true. It opens the admin screen, clears the flag and
     * hides this frame; with the flag false a click does nothing.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        if (plant.glbObj.form_open) {
            Admin_Login obj = new Admin_Login();
            obj.setVisible(true);
            plant.glbObj.form_open = false;
            this.setVisible(false);
        }
    }

    /**
     * Rebuilds the contractor table from users of this plant, filtered by the required contractor
     * type and an optional sub type. It refreshes the lists that Add Contract and Load Contracts
     * index by the selected row.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        // Fragments are glued on in order. Contractor plus Mining for plant P gives "and plantid =
        // 'P'and type= '2' and subtype= '1'", which follows the fixed join condition in the query.
        String fltr = "and plantid = '" + plant.glbObj.plantid + "'";
        String type = "";
        String stype = "";
        int ind = jComboBox2.getSelectedIndex();
        // The type is mandatory; with no type chosen nothing is queried and the table stays empty
        // after the clear above.
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Type Of Contractor");
            return;
        }
        if (ind == 1) {
            fltr = fltr + "and type= '" + 2 + "' ";
        }
        if (ind == 2) {
            fltr = fltr + "and type= '" + 3 + "' ";
        }
        ind = jComboBox1.getSelectedIndex();
        // With no subtype chosen the filter gets no subtype clause, so users of every subtype of
        // the chosen type are listed.
        if (ind <= 0) {
            fltr = fltr + "";
        }
        if (ind == 1) {
            fltr = fltr + "and subtype= '" + 1 + "'";
        }
        if (ind == 2) {
            fltr = fltr + "and subtype= '" + 2 + "'";
        }
        if (ind == 3) {
            fltr = fltr + "and subtype= '" + 3 + "'";
        }
        if (ind == 4) {
            fltr = fltr + "and subtype= '" + 4 + "'";
        }
        // Joins the plant-user rows to user names for this plant and orders them by role id.
        // genMap keys "1" to "13" follow this column order, but only the first five are kept, so
        // reordering the select list changes what every key means.
        plant.glbObj.tlvStr2 = "select roleid,tplantusertbl.usrid,usrname,type,subtype,(select usrname from trueguide.tusertbl where tusertbl.usrid=tplantusertbl.sourceusrid)as creater,time,date,tplantusertbl.epoch,tplantusertbl.status,mobno,contactno,password from trueguide.tusertbl,trueguide.tplantusertbl where tplantusertbl.usrid=tusertbl.usrid " + fltr + " order by roleid";
        // The query text travels in glbObj.tlvStr2 rather than the argument. Results arrive in
        // genMap and the outcome in log.error_code, which the chain below checks in order.
        plant.get_generic_ex("");
        // Code 101 is shown as no connection and code 2 as no matching users. Any other nonzero
        // code gets a generic message. Only code 0 reaches the branch that refreshes the lists.
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (plant.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No User Found");
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        } else if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While loading");
            return;
        } else if (plant.log.error_code == 0) {
            // The lists are replaced as a set, so the name, type and subtype at index i always
            // come from the same result row.
            subtype_lst = null;
            type_lst = null;
            usrname_lst = null;
            usrid_lst = null;
            roleid_lst = null;
            roleid_lst = plant.glbObj.genMap.get("1");
            usrid_lst = plant.glbObj.genMap.get("2");
            usrname_lst = plant.glbObj.genMap.get("3");
            type_lst = plant.glbObj.genMap.get("4");
            subtype_lst = plant.glbObj.genMap.get("5");

            String typ = "";
            String styp = "";
            // typ and styp are declared outside the loop. A code with no label, such as an unknown
            // type, keeps the previous row's label, or the empty string on the first row.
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

                // The serial column is i + 1, so the first user shows as 1. The remaining cells
                // are turned into words but are not used to look anything up.
                model1.addRow(new Object[]{i + 1, usrname_lst.get(i).toString(), typ, styp});
            }
        }

        // The previous contractor selection no longer matches the new table, so the fields return
        // to their placeholder text.
        jTextField3.setText("Contractor Name");
        jTextField4.setText("Contractor Type");
        jTextField5.setText("Contractor SubType");
    }

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Copies the clicked contractor into the read-only fields. Only type codes 2 and 3 and subtype
     * codes 1 to 4 have labels here; any other code leaves the earlier text in place.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }

        jTextField3.setText(usrname_lst.get(row).toString());
        if (type_lst.get(row).toString().equalsIgnoreCase("2")) {
            jTextField4.setText("Contractor");
        }
        if (type_lst.get(row).toString().equalsIgnoreCase("3")) {
            jTextField4.setText("SubContractor");
        }

        if (subtype_lst.get(row).toString().equalsIgnoreCase("1")) {
            jTextField5.setText("Mining");
        }
        if (subtype_lst.get(row).toString().equalsIgnoreCase("2")) {
            jTextField5.setText("Blasting");
        }
        if (subtype_lst.get(row).toString().equalsIgnoreCase("3")) {
            jTextField5.setText("Material");
        }
        if (subtype_lst.get(row).toString().equalsIgnoreCase("4")) {
            jTextField5.setText("Labour");
        }

    }

    /**
     * Rebuilds the material table for this plant. Department and material type filter only when
     * chosen, so with neither it lists every material of the plant.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String fltr = "and plantid = '" + plant.glbObj.plantid + "'";
        String type = "";
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            fltr = fltr + "";
        } else {
            fltr = fltr + "and deparment= '" + ind + "' ";
        }
        ind = jComboBox4.getSelectedIndex();

        if (ind <= 0) {
            fltr = fltr + "";
        } else {
            fltr = fltr + "and materialtype= '" + ind + "' ";

        }

        // Joins each material to the user who created it; the five columns land in genMap keys "1"
        // to "5" in this order.
        plant.glbObj.tlvStr2 = "select tplantmaterial.materialid,tplantmaterial.material,tplantmaterial.outproduct,tplantmaterial.deparment, tplantmaterial.materialtype from trueguide.tusertbl,trueguide.tplantmaterial where createrusrid=usrid " + fltr + " ";
        plant.get_generic_ex("");

        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (plant.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Material Found");
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        } else if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Adding Role ");
            return;
        } else if (plant.log.error_code == 0) {
            // Only the five lists filled below get new values; the other material-group lists that
            // are nulled here stay null after a successful load.
            epoch_lst = null;
            date_lst = null;
            time_lst = null;
            materialtype_lst = null;
            createrusrid_lst = null;
            deparment_lst = null;
            outproduct_lst = null;
            material_lst = null;
            materialid_lst = null;
            materialid_lst = plant.glbObj.genMap.get("1");
            material_lst = plant.glbObj.genMap.get("2");
            outproduct_lst = plant.glbObj.genMap.get("3");
            deparment_lst = plant.glbObj.genMap.get("4");
            materialtype_lst = plant.glbObj.genMap.get("5");

            String deprt = "";
            String styp = "";
            String stat = "";
            // deprt and styp carry over between rows like the labels in Load Users, so an unmapped
            // code shows the previous row's text.
            for (int i = 0; i < materialid_lst.size(); i++) {
                type = deparment_lst.get(i).toString();
                if (type.equalsIgnoreCase("1")) {
                    deprt = "Mining";
                }
                if (type.equalsIgnoreCase("2")) {
                    deprt = "Blasting";
                }
                if (type.equalsIgnoreCase("3")) {
                    deprt = "Material";
                }
                if (type.equalsIgnoreCase("4")) {
                    deprt = "Labour";
                }
                stat = materialtype_lst.get(i).toString();
                if (stat.equalsIgnoreCase("1")) {
                    styp = "Raw Material";
                }
                if (stat.equalsIgnoreCase("2")) {
                    styp = "Saleable Product";
                }
                model1.addRow(new Object[]{i + 1, material_lst.get(i).toString(), outproduct_lst.get(i).toString(), deprt, styp});
            }
        }
    }

    /**
     * Mirrors the clicked material into the two combo boxes and text fields. Setting the combos
     * also changes the filter the next Load Materials will apply.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select Item From Table");
            return;
        }
        if (deparment_lst.get(row).toString().equalsIgnoreCase("1")) {
            jComboBox3.setSelectedIndex(1);
        }
        if (deparment_lst.get(row).toString().equalsIgnoreCase("2")) {
            jComboBox3.setSelectedIndex(2);
        }
        if (deparment_lst.get(row).toString().equalsIgnoreCase("3")) {
            jComboBox3.setSelectedIndex(3);
        }
        if (deparment_lst.get(row).toString().equalsIgnoreCase("4")) {
            jComboBox3.setSelectedIndex(4);
        }
        jTextField1.setText(material_lst.get(row).toString());
        jTextField2.setText(outproduct_lst.get(row).toString());
        if (materialtype_lst.get(row).toString().equalsIgnoreCase("1")) {
            jComboBox4.setSelectedIndex(1);
        }
        if (materialtype_lst.get(row).toString().equalsIgnoreCase("2")) {
            jComboBox4.setSelectedIndex(2);
        }

    }

    /**
     * Creates a contract from the selected contractor and material rows plus the form fields. It
     * then writes a matching unpaid payment row with the total amount and reloads the contract
     * table. Checks run in order (start date, end date, contractor row, material row, status,
     * tonnage, cost, weighbridge, numeric parse) and the first failure stops the handler with a
     * message.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String contractid = "";
        String wbenable = "";
        String materialid = "";
        String q = "";
        String sdate = "";
        String edate = "";
        String contractorusrid = "";
        String contractortype = "";
        String contractortypename = "";
        String contractorsubtype = "";
        String contractorsubtypename = "";
        String inputmaterial = "";
        String outputmaterial = "";
        String status = "";
        String totton = "";
        String price = "";
        String time = "";
        String date = "";
        long epoch = 0;

        // One timestamp feeds all three creation stamps: epoch in whole seconds, date as
        // yyyy-MM-dd and time as HH:mm, shared by both inserts.
        Date d1 = new Date();
        Date sdat = null;
        Date edat = null;
        epoch = d1.getTime() / 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");

        date = sdf.format(d1);
        time = sdf1.format(d1);

        // jDate2 is the start date and jDate1 the end date, matching the labels beside them.
        sdat = jDate2.getDate();
        if (sdat == null) {
            JOptionPane.showMessageDialog(null, "Start Date Is Mandatory");
            return;
        }
        edat = jDate1.getDate();
        if (edat == null) {
            JOptionPane.showMessageDialog(null, "End Date Is Mandatory");
            return;
        }

        sdate = sdf.format(sdat);
        edate = sdf.format(edat);

        // The selected row of the contractor table picks the user id, type and subtype from the
        // parallel lists, so Load Users must have run since the last change to that table.
        int row1 = jTable1.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Contractor from First Table");
            return;
        }
        contractorusrid = usrid_lst.get(row1).toString();
        contractortype = type_lst.get(row1).toString();
        // The type and sub type names come from the visible table cells, such as "Sub-Contractor",
        // and are stored as text alongside the numeric codes.
        contractortypename = (String) jTable1.getValueAt(row1, 2);
        contractorsubtype = subtype_lst.get(row1).toString();
        contractorsubtypename = (String) jTable1.getValueAt(row1, 3);

        int row2 = jTable2.getSelectedRow();
        if (row2 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Material from Second Table");
            return;
        }
        materialid = materialid_lst.get(row2).toString();
        inputmaterial = material_lst.get(row2).toString();
        outputmaterial = outproduct_lst.get(row2).toString();

        // Status combo index 1 becomes "1" (active) and index 2 becomes "0" (inactive).
        int ind = jComboBox5.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Status Of Contract");
            return;
        }
        if (ind == 1) {
            status = "1";
        }
        if (ind == 2) {
            status = "0";
        }
        // The key filters only let digits and '.' into these fields, but a value can still fail to
        // parse, such as "1.2.3"; it is then refused with a message.
        totton = jTextField6.getText().trim();
        if (totton.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Contract Tonnage");
            return;
        }
        price = jTextField7.getText().trim();
        if (price.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Cost of Contract");
            return;
        }
        // Weighbridge combo index 1 becomes "1" and index 2 becomes "0"; the same mapping is read
        // back when a contract row is clicked.
        ind = jComboBox7.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Weigh-Bridge Enabled Or Not");
            return;
        }
        if (ind == 1) {
            wbenable = "1";
        }
        if (ind == 2) {
            wbenable = "0";
        }
        // Both strings are parsed only to compute the total; the trimmed text itself is what gets
        // stored as totton and price.
        double totamt = 0, ton = 0, pric = 0;
        try {
            ton = Double.parseDouble(totton);
            pric = Double.parseDouble(price);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Contract Tonnage And Cost");
            return;
        }
        // Math.round returns a whole number that is kept as a double. Tonnage 12.5 at cost 40.5
        // gives 506.25, rounded to 506, and it is written as '506.0'.
        totamt = Math.round(ton * pric);
        // Every value is quoted as a string literal. Text from the lists and fields passes through
        // escapeLiteral, while the plant id, dates, status, flags and total are inserted as built.
        // The statement asks for the new contract id back.
        q = "insert into trueguide.tcontractdetailstbl "
                + "(plantid,sdate,edate,contractorusrid,contractortype,contractortypename,"
                + "contractorsubtype,contractorsubtypename,inputmaterial,outputmaterial,status,totton,price,"
                + "createrusrid,time,date,epoch,materialid,wbenable,totamt) "
                + "values("
                + "'" + plant.glbObj.plantid + "',"
                + "'" + sdate + "','" + edate + "',"
                + "'" + escapeLiteral(contractorusrid) + "','" + escapeLiteral(contractortype) + "','"
                + escapeLiteral(contractortypename) + "', '" + escapeLiteral(contractorsubtype) + "',"
                + "'" + escapeLiteral(contractorsubtypename) + "',"
                + "'" + escapeLiteral(inputmaterial) + "','" + escapeLiteral(outputmaterial) + "','" + status + "',"
                + "'" + escapeLiteral(totton) + "','" + escapeLiteral(price) + "','" + plant.glbObj.userid_adm + "','" + time + "','" + date + "',"
                + "'" + epoch + "','" + escapeLiteral(materialid) + "','" + wbenable + "','" + totamt + "') "
                + "returning contractid;";

        // non_select returns the text the statement produced, here the new contract id, which the
        // payment insert below needs.
        contractid = plant.non_select(q);
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // The payment row is written only after the contract insert succeeds. It starts with
        // status '0', and Update Contract later changes only payment rows with that status.
        if (plant.log.error_code == 0) {
            q = "insert into trueguide.tcontractpaymenttbl(plantid,contractid,amount,status,craterusrid,time,date,epoch) values('" + plant.glbObj.plantid + "','" + escapeLiteral(contractid) + "','" + totamt + "','0','" + plant.glbObj.userid_adm + "','" + time + "','" + date + "','" + epoch + "');";
            plant.non_select(q);
            if (plant.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            // On full success the form is cleared. The weighbridge combo and the table selections
            // are left as they were.
            if (plant.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New Contract Created Successfully");
                jDate2.setDate(null);
                jDate1.setDate(null);
                jTextField1.setText("");
                jTextField2.setText("");
                jTextField3.setText("");
                jTextField4.setText("");
                jTextField5.setText("");
                jTextField6.setText("");
                jTextField7.setText("");
                jComboBox5.setSelectedIndex(0);
            }
        }
        // This runs for a failure of either insert. It clears the dates, amounts and status and
        // returns before the reload.
        if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Adding New Contract ");
            jDate2.setDate(null);
            jDate1.setDate(null);
            jTextField6.setText("");
            jTextField7.setText("");
            jComboBox5.setSelectedIndex(0);
            return;
        }
        // Reloads the contracts. The date pickers were just cleared, so the reload filters only by
        // plant and, if a contractor row is still selected, by that row's type.
        jButton6.doClick();
    }

    /**
     * Fills the contract table with the plant's visible contracts and replaces every *_lst2 list.
     * The optional filters are a start date on or after jDate2, an end date on or before jDate1,
     * and the contractor type of the selected contractor row.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        String fltr = "and plantid='" + plant.glbObj.plantid + "'";
        String sdate = "";
        String edate = "";
        Date sdat = null;
        Date edat = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        sdat = jDate2.getDate();
        if (sdat == null) {
            fltr = fltr + "";
        } else {
            // Choosing 2024-01-01 as start appends "and sdate >= '2024-01-01'", so only contracts
            // starting on or after that day are listed.
            sdate = sdf.format(sdat);
            fltr = fltr + "and sdate >= '" + sdate + "'";
        }
        edat = jDate1.getDate();
        if (edat == null) {
            fltr = fltr + "";
        } else {
            edate = sdf.format(edat);
            fltr = fltr + "and edate <= '" + edate + "'";
        }

        // Only the type of the selected contractor is used, not the user. Selecting any Contractor
        // row lists the contracts of all type-2 contractors.
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            fltr = fltr + "";
        } else {
            fltr = fltr + "and contractortype='" + type_lst.get(row).toString() + "'";
        }
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        // visible=1 leaves out contracts hidden by Delete Contract. The 23 columns map to genMap
        // keys "1" to "23" in select order, and the lists below depend on that order.
        plant.glbObj.tlvStr2 = "select contractid,plantid,sdate,edate,contractorusrid,usrname,contractortype,"
                + "contractortypename,contractorsubtype,contractorsubtypename,inputmaterial,outputmaterial,tcontractdetailstbl.status,"
                + "totton,price,createrusrid,(select usrname from trueguide.tusertbl where usrid=createrusrid) as creatername,"
                + "time,date,tcontractdetailstbl.epoch,materialid,wbenable,totamt from trueguide.tusertbl,trueguide.tcontractdetailstbl where tusertbl.usrid=contractorusrid and visible=1 " + fltr + " order by contractid";
        plant.get_generic_ex("");
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (plant.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Contract Details Not Found");
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        } else if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Fetching Contract ");
            return;
        } else if (plant.log.error_code == 0) {
            wbenable_lst = null;
            materialid_lst2 = null;
            epoch_lst2 = null;
            date_lst2 = null;
            time_lst2 = null;
            creatername_lst2 = null;
            createrusrid_lst2 = null;
            price_lst2 = null;
            totton_lst2 = null;
            status_lst2 = null;
            outputmaterial_lst2 = null;
            inputmaterial_lst2 = null;
            contractorsubtypename_lst2 = null;
            contractorsubtype_lst2 = null;
            contractortypename_lst2 = null;
            contractortype_lst2 = null;
            usrname_lst2 = null;
            contractorusrid_lst2 = null;
            edate_lst2 = null;
            sdate_lst2 = null;
            plantid_lst2 = null;
            contractid_lst2 = null;
            totamt_lst2 = null;

            contractid_lst2 = plant.glbObj.genMap.get("1");
            plantid_lst2 = plant.glbObj.genMap.get("2");
            sdate_lst2 = plant.glbObj.genMap.get("3");
            edate_lst2 = plant.glbObj.genMap.get("4");
            contractorusrid_lst2 = plant.glbObj.genMap.get("5");
            usrname_lst2 = plant.glbObj.genMap.get("6");
            contractortype_lst2 = plant.glbObj.genMap.get("7");
            contractortypename_lst2 = plant.glbObj.genMap.get("8");
            contractorsubtype_lst2 = plant.glbObj.genMap.get("9");
            contractorsubtypename_lst2 = plant.glbObj.genMap.get("10");
            inputmaterial_lst2 = plant.glbObj.genMap.get("11");
            outputmaterial_lst2 = plant.glbObj.genMap.get("12");
            status_lst2 = plant.glbObj.genMap.get("13");
            totton_lst2 = plant.glbObj.genMap.get("14");
            price_lst2 = plant.glbObj.genMap.get("15");
            createrusrid_lst2 = plant.glbObj.genMap.get("16");
            creatername_lst2 = plant.glbObj.genMap.get("17");
            time_lst2 = plant.glbObj.genMap.get("18");
            date_lst2 = plant.glbObj.genMap.get("19");
            epoch_lst2 = plant.glbObj.genMap.get("20");
            materialid_lst2 = plant.glbObj.genMap.get("21");
            wbenable_lst = plant.glbObj.genMap.get("22");
            totamt_lst2 = plant.glbObj.genMap.get("23");

            // After a successful load the form inputs are cleared, so a later load does not reuse
            // these dates unless they are picked again.
            jDate2.setDate(null);
            jDate1.setDate(null);
            jTextField1.setText("");
            jTextField2.setText("");
            jTextField3.setText("");
            jTextField4.setText("");
            jTextField5.setText("");
            jTextField6.setText("");
            jTextField7.setText("");
            jComboBox5.setSelectedIndex(0);
            String stat = "";
            String wb = "";
            // stat and wb carry over between rows, so a status or weighbridge value other than "0"
            // or "1" shows the previous row's word.
            for (int i = 0; i < contractid_lst2.size(); i++) {
                if (status_lst2.get(i).toString().equalsIgnoreCase("1")) {
                    stat = "Active";
                }
                if (status_lst2.get(i).toString().equalsIgnoreCase("0")) {
                    stat = "In-Active";
                }
                if (wbenable_lst.get(i).toString().equalsIgnoreCase("0")) {
                    wb = "Disebled";
                }
                if (wbenable_lst.get(i).toString().equalsIgnoreCase("1")) {
                    wb = "Enbled";
                }

                // The total cost cell shows the stored totamt. "Created On" joins the time and
                // date stamps as time-date.
                model1.addRow(new Object[]{i + 1, usrname_lst2.get(i).toString(), contractortypename_lst2.get(i).toString(), contractorsubtypename_lst2.get(i).toString(), sdate_lst2.get(i).toString(), edate_lst2.get(i).toString(), inputmaterial_lst2.get(i).toString(), outputmaterial_lst2.get(i).toString(), totton_lst2.get(i).toString(), price_lst2.get(i).toString(), totamt_lst2.get(i).toString(), wb, stat, creatername_lst2.get(i).toString(), time_lst2.get(i).toString() + "-" + date_lst2.get(i).toString()});
            }
        }
        // These placeholders are set on the success path and overwrite the blanks set just above
        // for the first five fields.
        jTextField1.setText("Enter Input Material");
        jTextField2.setText("Enter Output Material");
        jTextField3.setText("Contractor Name");
        jTextField4.setText("Contractor Type");
        jTextField5.setText("Contractor SubType");
    }

    /**
     * Overwrites the selected contract's dates, status, tonnage, cost, weighbridge flag and total,
     * then sets the same total on its unpaid payment rows and reloads. Contractor and material
     * cannot change here; clicking the row first fills the form with its current values.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        String q = "";
        String wbenable = "";
        String sdate = "";
        String edate = "";
        String contractid = "";
        String status = "";
        String totton = "";
        String price = "";

        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Contract From Below Table");
            return;
        }
        // The contract id comes from the list at the selected row, so the table must still match
        // the last Load Contracts.
        contractid = contractid_lst2.get(row).toString();

        Date sdat = null;
        Date edat = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        sdat = jDate2.getDate();
        if (sdat == null) {
            JOptionPane.showMessageDialog(null, "Start Date Is Madetory");
            return;
        }
        edat = jDate1.getDate();
        if (edat == null) {
            JOptionPane.showMessageDialog(null, "End Date Is Madetory");
            return;
        }

        sdate = sdf.format(sdat);
        edate = sdf.format(edat);

        int ind = jComboBox5.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Status Of Contract");
            return;
        }
        if (ind == 1) {
            status = "1";
        }
        if (ind == 2) {
            status = "0";
        }
        totton = jTextField6.getText().trim();
        if (totton.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Contract Tonnage");
            return;
        }
        price = jTextField7.getText().trim();
        if (price.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Cost of Contract");
            return;
        }
        int ind2 = jComboBox7.getSelectedIndex();
        if (ind2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Weigh-Bridge Enabled OR Not ");
            return;
        }
        if (ind2 == 1) {
            wbenable = "1";
        }
        if (ind2 == 2) {
            wbenable = "0";
        }

        double totamt = 0, ton = 0, pric = 0;
        try {
            ton = Double.parseDouble(totton);
            pric = Double.parseDouble(price);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Contract Tonnage And Cost");
            return;
        }
        // Unlike Add Contract, the total is not rounded here. Tonnage 12.5 at cost 40.5 is written
        // as '506.25', where the insert path stored '506.0'.
        totamt = ton * pric;

        // Every field in the form is rewritten whether or not it changed. The contract is matched
        // only by its id.
        q = "update trueguide.tcontractdetailstbl set wbenable='" + wbenable + "',"
                + "sdate='" + sdate + "',edate='" + edate + "',status='" + status + "',"
                + "totton='" + escapeLiteral(totton) + "',price='" + escapeLiteral(price) + "',totamt='" + totamt + "' "
                + "where contractid='" + escapeLiteral(contractid) + "' ";

        plant.non_select(q);
        if (plant.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Nn Internet Connection");
            return;
        }
        if (plant.log.error_code == 0) {
            // Only payment rows of this plant and contract with status 0 get the new amount; rows
            // with another status keep the old one.
            q = "update trueguide.tcontractpaymenttbl set amount='" + totamt + "' where plantid='" + plant.glbObj.plantid + "' and contractid='" + escapeLiteral(contractid) + "' and status=0";
            plant.non_select(q);
            if (plant.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (plant.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New Contract Updated Sucessfully");
                jDate2.setDate(null);
                jDate1.setDate(null);
                jTextField1.setText("");
                jTextField2.setText("");
                jTextField3.setText("");
                jTextField4.setText("");
                jTextField5.setText("");
                jTextField6.setText("");
                jTextField7.setText("");
                jComboBox5.setSelectedIndex(0);
            }
        }
        if (plant.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Updating Contract ");
            return;
        }
        // Reloads through the Load Contracts button, which clears the date fields, so the
        // refreshed table is not limited by the dates just saved.
        jButton6.doClick();
    }

    /**
     * Loads the clicked contract into the form for Update. It also copies the contract's dates,
     * materials, contractor name, tonnage, price and ids into glbObj, where they remain after this
     * click.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            return;
        }
        Date sdate = null;
        Date edate = null;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // A stored date that does not parse as yyyy-MM-dd is logged and left null, which
            // clears the picker and stores null in glbObj.
            sdate = df.parse(sdate_lst2.get(row).toString());
        } catch (ParseException ex) {
            Logger.getLogger(Contracts.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            edate = df.parse(edate_lst2.get(row).toString());
        } catch (ParseException ex) {
            Logger.getLogger(Contracts.class.getName()).log(Level.SEVERE, null, ex);
        }
        jDate2.setDate(sdate);
        jDate1.setDate(edate);
        plant.glbObj.consdate = sdate;
        plant.glbObj.conedate = edate;

        plant.glbObj.inputmaterial = inputmaterial_lst2.get(row).toString();
        jTextField1.setText(plant.glbObj.inputmaterial);

        plant.glbObj.outputmaterial = outputmaterial_lst2.get(row).toString();
        jTextField2.setText(plant.glbObj.outputmaterial);

        plant.glbObj.Contractorname = usrname_lst2.get(row).toString();
        jTextField3.setText(plant.glbObj.Contractorname);

        jTextField4.setText(contractortypename_lst2.get(row).toString());

        jTextField5.setText(contractorsubtypename_lst2.get(row).toString());

        // Status and weighbridge values other than "0" or "1" leave their combo boxes unchanged.
        if (status_lst2.get(row).toString().equalsIgnoreCase("1")) {
            jComboBox5.setSelectedIndex(1);
        }
        if (status_lst2.get(row).toString().equalsIgnoreCase("0")) {
            jComboBox5.setSelectedIndex(2);
        }
        if (wbenable_lst.get(row).toString().equalsIgnoreCase("1")) {
            jComboBox7.setSelectedIndex(1);
        }
        if (wbenable_lst.get(row).toString().equalsIgnoreCase("0")) {
            jComboBox7.setSelectedIndex(2);
        }

        plant.glbObj.totton = totton_lst2.get(row).toString();
        jTextField6.setText(plant.glbObj.totton);

        plant.glbObj.price = price_lst2.get(row).toString();
        jTextField7.setText(plant.glbObj.price);

        // Bifurcation builds its frame with no arguments, so these glbObj values, set on the last
        // row click, are the contract state in place when it opens.
        plant.glbObj.contractid = contractid_lst2.get(row).toString();
        plant.glbObj.conusrid = contractorusrid_lst2.get(row).toString();

        plant.glbObj.materialid = materialid_lst2.get(row).toString();
    }

    /**
     * Hides the selected contract after a yes/no confirmation by setting visible to 0. The row
     * stays in the database and its payment rows are not touched; Load Contracts then leaves it
     * out.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        String contractid = "";

        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Contract From Below Table");
            return;
        }
        contractid = contractid_lst2.get(row).toString();

        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Do You Really Want To Delete Contract", "DELETE CONTRACT", dialogButton);
        if (dialogResult == JOptionPane.YES_OPTION) {
            // Writes a trace line to standard output before the update runs.
            System.out.println("Yes option");
            // Soft delete: the contract is only hidden from listings
            String q = "update trueguide.tcontractdetailstbl set visible=0 where contractid='" + escapeLiteral(contractid) + "' ";
            plant.non_select(q);
            if (plant.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (plant.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New Contract Deleted Sucessfully");
                jDate2.setDate(null);
                jDate1.setDate(null);
                jTextField1.setText("");
                jTextField2.setText("");
                jTextField3.setText("");
                jTextField4.setText("");
                jTextField5.setText("");
                jTextField6.setText("");
                jTextField7.setText("");
                jComboBox5.setSelectedIndex(0);
            }
            if (plant.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong While Deleting Contract ");
                return;
            }
            // The reload runs only after a successful update, because every failure returns first.
            jButton6.doClick();
        }
    }

    /**
     * Needs a selected contract and then opens the Bifurcation frame once while glbObj.form_open
     * is true, clearing the flag. Unlike the back arrow, it leaves this frame visible.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Contract From Below Table");
            return;
        }
        if (plant.glbObj.form_open) {
            Contracts_Bifercation obj = new Contracts_Bifercation();
            obj.setVisible(true);
            plant.glbObj.form_open = false;
        }
    }

    /**
     * Writes an HTML report of every contract in the last loaded list, with one row each and a
     * grand total. The per-row cost is recomputed as tonnage times price rather than read from
     * totamt. Contracts 10 t at 20 and 5 t at 3.5 show 200.0 and 17.5 with a grand total of 217.5.
     */
    private void jLabel21MouseClicked(java.awt.event.MouseEvent evt) {
        if (contractid_lst2 == null) {
            JOptionPane.showMessageDialog(null, "Please Load Contracts");
            return;
        }
        String tableStr = "<br><br><center>"
                + "<b><h1> CONTRACT DETAILS </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "<th>SL NO</th>\n"
                + "<th>CONTRACTOR NAME</th>\n"
                + "<th>CONTRACTOR TYPE</th>\n"
                + "<th>CONTRACTOR SUB TYPE</th>\n"
                + "<th>CONTRACT START DATE</th>\n"
                + "<th>CONTRACT END DATE</th>\n"
                + "<th>INPUT MATERIALS</th>\n"
                + "<th>OUTPUT MATERIALS</th>\n"
                + "<th>WEIGHBRIDGES ENABLED</th>\n"
                + "<th>CONTRACT STATUS</th>\n"
                + "<th>TOTAL TONNAGE</th>\n"
                + "<th>PRICE</th>\n"
                + "<th>TOTAL COST</th>\n"
                + "  </tr>";
        // c counts written rows and so matches i + 1, the same serial numbers as the table.
        int c = 0;
        String stat = "";
        String wb = "";
        double ton = 0;
        double price = 0;
        double tot = 0;
        double sum = 0;

        for (int i = 0; i < contractid_lst2.size(); i++) {
            if (status_lst2.get(i).toString().equalsIgnoreCase("1")) {
                stat = "Active";
            }
            if (status_lst2.get(i).toString().equalsIgnoreCase("0")) {
                stat = "In-Active";
            }
            if (wbenable_lst.get(i).toString().equalsIgnoreCase("0")) {
                wb = "Disebled";
            }
            if (wbenable_lst.get(i).toString().equalsIgnoreCase("1")) {
                wb = "Enbled";
            }

            // A stored tonnage or price that is not a number throws NumberFormatException, which
            // nothing here catches, so no report file is written.
            ton = Double.parseDouble(totton_lst2.get(i).toString());
            price = Double.parseDouble(price_lst2.get(i).toString());
            tot = ton * price;
            sum = sum + tot;
            c++;
            tableStr = tableStr
                    + "<tr>"
                    + "<td>" + c + "</td>"
                    + "<td>" + usrname_lst2.get(i).toString() + "</td>"
                    + "<td>" + contractortypename_lst2.get(i).toString() + "</td>"
                    + "<td>" + contractorsubtypename_lst2.get(i).toString() + "</td>"
                    + "<td>" + sdate_lst2.get(i).toString() + "</td>"
                    + "<td>" + edate_lst2.get(i).toString() + "</td>"
                    + "<td>" + inputmaterial_lst2.get(i).toString() + "</td>"
                    + "<td>" + outputmaterial_lst2.get(i).toString() + "</td>"
                    + "<td>" + wb + "</td>"
                    + "<td>" + stat + "</td>"
                    + "<td>" + totton_lst2.get(i).toString() + "</td>"
                    + "<td>" + price_lst2.get(i).toString() + "</td>"
                    + "<td>" + tot + "</td>"
                    + "</tr>";
        }
        // The label cell spans the first twelve of the thirteen columns, so the sum lines up under
        // TOTAL COST.
        tableStr = tableStr
                + "<tr>"
                + "<td colspan=\"12\"><center>GRAND TOTAL<center></td>"
                + "<td>" + sum + "</td>"
                + "</tr></center>"
                + "</table>";

        // The file goes into a PlantReports folder relative to the working directory, and each run
        // reuses the same name. The path is then handed to HtmlEditorKitTest, whose constructor
        // can throw URISyntaxException, which is only logged.
        String fileName = "Stock_Added_Report.html";
        plant.glbObj.filepath = "./PlantReports";

        plant.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(plant.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Contracts.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same report as the contract one, plus a column with each contract's summed net weight of
     * trips with status '2'. It issues one query per contract, so ten contracts cost ten extra
     * round trips before the file is written.
     */
    private void jLabel22MouseClicked(java.awt.event.MouseEvent evt) {
        if (contractid_lst2 == null) {
            JOptionPane.showMessageDialog(null, "Please Load Contracts");
            return;
        }
        String tableStr = "<br><br><center><b><h1> CONTRACT DETAILS - TRIP CONSUMED </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "<th>SL NO</th>\n"
                + "<th>CONTRACTOR NAME</th>\n"
                + "<th>CONTRACTOR TYPE</th>\n"
                + "<th>CONTRACTOR SUB TYPE</th>\n"
                + "<th>CONTRACT START DATE</th>\n"
                + "<th>CONTRACT END DATE</th>\n"
                + "<th>INPUT MATERIALS</th>\n"
                + "<th>OUTPUT MATERIALS</th>\n"
                + "<th>WEIGHBRIDGES ENABLED</th>\n"
                + "<th>CONTRACT STATUS</th>\n"
                + "<th>TOTAL TONNAGE</th>\n"
                + "<th>PROCESSED CONSUMED TONNAGE</th>\n"
                + "<th>PRICE PER UNIT</th>\n"
                + "<th>TOTAL COST</th>\n"
                + "  </tr>";
        int c = 0;
        String stat = "";
        String wb = "";
        double ton = 0;
        double price = 0;
        double tot = 0;
        double sum = 0;
        double netwt = 0;
        for (int i = 0; i < contractid_lst2.size(); i++) {
            if (status_lst2.get(i).toString().equalsIgnoreCase("1")) {
                stat = "Active";
            }
            if (status_lst2.get(i).toString().equalsIgnoreCase("0")) {
                stat = "In-Active";
            }
            if (wbenable_lst.get(i).toString().equalsIgnoreCase("0")) {
                wb = "Disebled";
            }
            if (wbenable_lst.get(i).toString().equalsIgnoreCase("1")) {
                wb = "Enbled";
            }
            ton = Double.parseDouble(totton_lst2.get(i).toString());
            price = Double.parseDouble(price_lst2.get(i).toString());
            tot = ton * price;
            sum = sum + tot;
            c++;
            // Grouping by contract id with a single-contract filter gives at most one row, which
            // is why only index 0 is read below.
            plant.glbObj.tlvStr2 = "select contractid,sum(grossweight),sum(tareweight),sum(netweight) from trueguide.tplanttriptbl where tripstatus ='2' and plantid='" + plant.glbObj.plantid + "' and contractid ='" + contractid_lst2.get(i).toString() + "' group by contractid order by contractid ";
            plant.get_generic_ex("");
            // A connection error or unexpected code partway through abandons the whole report, so
            // no partial file is written.
            if (plant.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            } else if (plant.log.error_code == 2) {

                // Code 2 means the contract has no such trips, and it is reported as 0.0 tonnage.
                netwt = 0;

            } else if (plant.log.error_code == 0) {
                netwt_lstt = null;
                tarewt_lstt = null;
                grosswt_lstt = null;
                contractid_lstt = null;
                contractid_lstt = plant.glbObj.genMap.get("1");
                grosswt_lstt = plant.glbObj.genMap.get("2");
                tarewt_lstt = plant.glbObj.genMap.get("3");
                netwt_lstt = plant.glbObj.genMap.get("4");
                // The net-weight sum becomes the consumed column; gross and tare sums are fetched
                // but do not appear in the report.
                netwt = Double.parseDouble(netwt_lstt.get(0).toString());
            } else {
                JOptionPane.showMessageDialog(null, "Something Went Wrong While loading");
                return;
            }

            tableStr = tableStr
                    + "<tr>"
                    + "<td>" + c + "</td>"
                    + "<td>" + usrname_lst2.get(i).toString() + "</td>"
                    + "<td>" + contractortypename_lst2.get(i).toString() + "</td>"
                    + "<td>" + contractorsubtypename_lst2.get(i).toString() + "</td>"
                    + "<td>" + sdate_lst2.get(i).toString() + "</td>"
                    + "<td>" + edate_lst2.get(i).toString() + "</td>"
                    + "<td>" + inputmaterial_lst2.get(i).toString() + "</td>"
                    + "<td>" + outputmaterial_lst2.get(i).toString() + "</td>"
                    + "<td>" + wb + "</td>"
                    + "<td>" + stat + "</td>"
                    + "<td>" + totton_lst2.get(i).toString() + "</td>"
                    + "<td>" + netwt + "</td>"
                    + "<td>" + price_lst2.get(i).toString() + "</td>"
                    + "<td>" + tot + "</td>"
                    + "</tr>";
        }
        // With the extra tonnage column, the label spans thirteen of fourteen columns so the sum
        // again sits under TOTAL COST.
        tableStr = tableStr
                + "<tr>"
                + "<td colspan=\"13\"><center>GRAND TOTAL<center></td>"
                + "<td>" + sum + "</td>"
                + "</tr></center>"
                + "</table>";

        String fileName = "TRIP_CONSUMED.html";
        plant.glbObj.filepath = "./PlantReports";

        plant.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(plant.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Contracts.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same construction as the trip-consumed report, but it sums trips with status '0' and writes
     * to its own file.
     */
    private void jLabel23MouseClicked(java.awt.event.MouseEvent evt) {
        if (contractid_lst2 == null) {
            JOptionPane.showMessageDialog(null, "Please Load Contracts");
            return;
        }
        String tableStr = "<br><br><center><b><h1> CONTRACT DETAILS - TRIP NOT CONFIRMED </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "<th>SL NO</th>\n"
                + "<th>CONTRACTOR NAME</th>\n"
                + "<th>CONTRACTOR TYPE</th>\n"
                + "<th>CONTRACTOR SUB TYPE</th>\n"
                + "<th>CONTRACT START DATE</th>\n"
                + "<th>CONTRACT END DATE</th>\n"
                + "<th>INPUT MATERIALS</th>\n"
                + "<th>OUTPUT MATERIALS</th>\n"
                + "<th>WEIGHBRIDGES ENABLED</th>\n"
                + "<th>CONTRACT STATUS</th>\n"
                + "<th>TOTAL TONNAGE</th>\n"
                + "<th>PROCESSED NOT-CONFIRMED TONNAGE</th>\n"
                + "<th>PRICE PER UNIT</th>\n"
                + "<th>TOTAL COST</th>\n"
                + "  </tr>";
        int c = 0;
        String stat = "";
        String wb = "";
        double ton = 0;
        double price = 0;
        double tot = 0;
        double sum = 0;
        double netwt = 0;
        for (int i = 0; i < contractid_lst2.size(); i++) {
            if (status_lst2.get(i).toString().equalsIgnoreCase("1")) {
                stat = "Active";
            }
            if (status_lst2.get(i).toString().equalsIgnoreCase("0")) {
                stat = "In-Active";
            }
            if (wbenable_lst.get(i).toString().equalsIgnoreCase("0")) {
                wb = "Disebled";
            }
            if (wbenable_lst.get(i).toString().equalsIgnoreCase("1")) {
                wb = "Enbled";
            }
            ton = Double.parseDouble(totton_lst2.get(i).toString());
            price = Double.parseDouble(price_lst2.get(i).toString());
            tot = ton * price;
            sum = sum + tot;
            c++;
            // Only the tripstatus literal differs from the other two trip reports; the grouping
            // and index-0 read work the same way.
            plant.glbObj.tlvStr2 = "select contractid,sum(grossweight),sum(tareweight),sum(netweight) from trueguide.tplanttriptbl where tripstatus ='0' and plantid='" + plant.glbObj.plantid + "' and contractid ='" + contractid_lst2.get(i).toString() + "' group by contractid order by contractid ";
            plant.get_generic_ex("");
            if (plant.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            } else if (plant.log.error_code == 2) {
                netwt = 0;
            } else if (plant.log.error_code == 0) {
                netwt_lstt = null;
                tarewt_lstt = null;
                grosswt_lstt = null;
                contractid_lstt = null;
                contractid_lstt = plant.glbObj.genMap.get("1");
                grosswt_lstt = plant.glbObj.genMap.get("2");
                tarewt_lstt = plant.glbObj.genMap.get("3");
                netwt_lstt = plant.glbObj.genMap.get("4");
                netwt = Double.parseDouble(netwt_lstt.get(0).toString());
            } else {
                JOptionPane.showMessageDialog(null, "Something Went Wrong While loading");
                return;
            }

            tableStr = tableStr
                    + "<tr>"
                    + "<td>" + c + "</td>"
                    + "<td>" + usrname_lst2.get(i).toString() + "</td>"
                    + "<td>" + contractortypename_lst2.get(i).toString() + "</td>"
                    + "<td>" + contractorsubtypename_lst2.get(i).toString() + "</td>"
                    + "<td>" + sdate_lst2.get(i).toString() + "</td>"
                    + "<td>" + edate_lst2.get(i).toString() + "</td>"
                    + "<td>" + inputmaterial_lst2.get(i).toString() + "</td>"
                    + "<td>" + outputmaterial_lst2.get(i).toString() + "</td>"
                    + "<td>" + wb + "</td>"
                    + "<td>" + stat + "</td>"
                    + "<td>" + totton_lst2.get(i).toString() + "</td>"
                    + "<td>" + netwt + "</td>"
                    + "<td>" + price_lst2.get(i).toString() + "</td>"
                    + "<td>" + tot + "</td>"
                    + "</tr>";
        }
        tableStr = tableStr
                + "<tr>"
                + "<td colspan=\"13\"><center>GRAND TOTAL<center></td>"
                + "<td>" + sum + "</td>"
                + "</tr></center>"
                + "</table>";

        String fileName = "TRIP_NOT_CONFIRMED.html";
        plant.glbObj.filepath = "./PlantReports";

        plant.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(plant.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Contracts.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same construction again, summing trips with status '1'. The header uses SR NO and shorter
     * date titles, but the columns are the same.
     */
    private void jLabel24MouseClicked(java.awt.event.MouseEvent evt) {
        if (contractid_lst2 == null) {
            JOptionPane.showMessageDialog(null, "Please Load Contracts");
            return;
        }
        String tableStr = "<br><br><center><b><h1> CONTRACT DETAILS - TRIP CONFIRMED </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "<th>SR NO</th>\n"
                + "<th>CONTRACTOR NAME</th>\n"
                + "<th>CONTRACTOR TYPE</th>\n"
                + "<th>CONTRACTOR SUB TYPE</th>\n"
                + "<th>START DATE</th>\n"
                + "<th>END DATE</th>\n"
                + "<th>INPUT MATERIALS</th>\n"
                + "<th>OUTPUT MATERIALS</th>\n"
                + "<th>WEIGHBRIDGE STATUS</th>\n"
                + "<th>CONTRACT STATUS</th>\n"
                + "<th>TOTAL TONNAGE</th>\n"
                + "<th>PROCESSED CONFIRMED TONNAGE</th>\n"
                + "<th>PRICE PER UNIT</th>\n"
                + "<th>TOTAL COST</th>\n"
                + "  </tr>";
        int c = 0;
        String stat = "";
        String wb = "";
        double ton = 0;
        double price = 0;
        double tot = 0;
        double sum = 0;
        double netwt = 0;
        for (int i = 0; i < contractid_lst2.size(); i++) {
            if (status_lst2.get(i).toString().equalsIgnoreCase("1")) {
                stat = "Active";
            }
            if (status_lst2.get(i).toString().equalsIgnoreCase("0")) {
                stat = "In-Active";
            }
            if (wbenable_lst.get(i).toString().equalsIgnoreCase("0")) {
                wb = "Disebled";
            }
            if (wbenable_lst.get(i).toString().equalsIgnoreCase("1")) {
                wb = "Enbled";
            }
            ton = Double.parseDouble(totton_lst2.get(i).toString());
            price = Double.parseDouble(price_lst2.get(i).toString());
            tot = ton * price;
            sum = sum + tot;
            c++;
            // Each contract's confirmed-trip net weight comes from its own query; code 2 prints
            // 0.0 for it.
            plant.glbObj.tlvStr2 = "select contractid,sum(grossweight),sum(tareweight),sum(netweight) from trueguide.tplanttriptbl where tripstatus ='1' and plantid='" + plant.glbObj.plantid + "' and contractid ='" + contractid_lst2.get(i).toString() + "' group by contractid order by contractid ";
            plant.get_generic_ex("");
            if (plant.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            } else if (plant.log.error_code == 2) {
                netwt = 0;

            } else if (plant.log.error_code == 0) {
                netwt_lstt = null;
                tarewt_lstt = null;
                grosswt_lstt = null;
                contractid_lstt = null;
                contractid_lstt = plant.glbObj.genMap.get("1");
                grosswt_lstt = plant.glbObj.genMap.get("2");
                tarewt_lstt = plant.glbObj.genMap.get("3");
                netwt_lstt = plant.glbObj.genMap.get("4");
                netwt = Double.parseDouble(netwt_lstt.get(0).toString());
            } else {
                JOptionPane.showMessageDialog(null, "Something Went Wrong While loading");
                return;
            }

            tableStr = tableStr
                    + "<tr>"
                    + "<td>" + c + "</td>"
                    + "<td>" + usrname_lst2.get(i).toString() + "</td>"
                    + "<td>" + contractortypename_lst2.get(i).toString() + "</td>"
                    + "<td>" + contractorsubtypename_lst2.get(i).toString() + "</td>"
                    + "<td>" + sdate_lst2.get(i).toString() + "</td>"
                    + "<td>" + edate_lst2.get(i).toString() + "</td>"
                    + "<td>" + inputmaterial_lst2.get(i).toString() + "</td>"
                    + "<td>" + outputmaterial_lst2.get(i).toString() + "</td>"
                    + "<td>" + wb + "</td>"
                    + "<td>" + stat + "</td>"
                    + "<td>" + totton_lst2.get(i).toString() + "</td>"
                    + "<td>" + netwt + "</td>"
                    + "<td>" + price_lst2.get(i).toString() + "</td>"
                    + "<td>" + tot + "</td>"
                    + "</tr>";
        }
        tableStr = tableStr
                + "<tr>"
                + "<td colspan=\"13\"><center>GRAND TOTAL<center></td>"
                + "<td>" + sum + "</td>"
                + "</tr></center>"
                + "</table>";

        String fileName = "TRIP_CONFIRMED.html";
        plant.glbObj.filepath = "./PlantReports";

        plant.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(plant.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Contracts.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal. O'Neil becomes
     * O''Neil. Null is returned as null, and string concatenation then writes it as null.
     */
    private static String escapeLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * Any typed character other than a digit or '.' beeps and is dropped. Several dots can still
     * be typed, and Add and Update catch that with their parse check.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!(c == '.' || (Character.isDigit(c)))) {
            getToolkit().beep();
            evt.consume();
        }
    }

    private void jTextField7KeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!(c == '.' || (Character.isDigit(c)))) {
            getToolkit().beep();
            evt.consume();
        }
    }

    /**
     * The contractor name field is read-only, so a click only points the user to the contractor
     * table.
     */
    private void jTextField3MouseClicked(java.awt.event.MouseEvent evt) {
        JOptionPane.showMessageDialog(null, "Please, load and select contractor name from above table");
    }

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {
        JOptionPane.showMessageDialog(null, "Please, load and select material from above table");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Switches to Nimbus when it is installed and otherwise keeps the default look and feel.
        // Any failure to switch is logged and startup continues.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Contracts.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Contracts.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Contracts.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Contracts.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is created on the Swing event thread, as Swing requires for building
        // components.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Contracts().setVisible(true);
            }
        });
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    /**
     * jComboBox1 to jComboBox7 hold sub type, type, department, material type, status and
     * weighbridge in that order; their indexes are turned into codes by the handlers above.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox7;
    /**
     * jDate1 is the contract end date and jDate2 the start date, in both the form and the load
     * filter.
     */
    private com.toedter.calendar.JDateChooser jDate1;
    private com.toedter.calendar.JDateChooser jDate2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * jTable1 shows contractors, jTable2 materials and jTable3 contracts, each backed row for row
     * by its group of lists.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;

}
