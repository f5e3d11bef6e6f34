/*
 * JUnit checks of the Create_User screen. Each test starts from Ui.reset, where tusertbl holds
 * only the Admin, 9999999999, so the first new user gets usrid 2. Tests fill the form through
 * fill, press the screen's buttons by field name, and compare the expected messages, table
 * contents and rows read back with SQL. The combo indexes map to stored values as follows: type
 * index n stores type n, subtype index n stores n − 1, and status index 1 or 0 stores 1 or 0.
 */
package priviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class CreateUserTest {
    Create_User screen;

    @Before
    public void setUp() throws Exception {
        Ui.reset();
        screen = Ui.open(Create_User.class);
    }

    /** Fills the form; type, sub type and status are combo indexes, -1 leaves one as it is. */
    void fill(String name, String mobile, int type, int subtype, int status) {
        Ui.set(screen, "jTextField2", name);
        Ui.set(screen, "jTextField3", mobile);
        Ui.set(screen, "jComboBox2", type);
        if (subtype >= 0) {
            Ui.set(screen, "jComboBox1", subtype);
        }
        Ui.set(screen, "jComboBox3", status);
    }

    int rows() {
        return ((JTable) Ui.get(screen, "jTable1")).getRowCount();
    }

    @Test
    public void createUserMakesUserWithoutPasswordAndRole() throws Exception {
        fill("Ravi", "9876543210", 2, 2, 1);
        Ui.click(screen, "jButton3");
        assertEquals(Arrays.asList("User Created Sucessfully"), Ui.messages);
        // Ravi is expected with no password, type 2, subtype 1 (from index 2), active, on plant 1,
        // and with sourceusrid 1 (the creating admin).
        assertEquals(Arrays.asList(Arrays.asList("Ravi", "9876543210", null, "2", "1", "1", "1", "1")),
                Ui.sql("select usrname,mobno,password,type,subtype,tplantusertbl.status,plantid,sourceusrid from trueguide.tusertbl join trueguide.tplantusertbl using (usrid) where usrid=2"));
        assertEquals(1, rows());
        assertEquals("Ravi", ((JTable) Ui.get(screen, "jTable1")).getValueAt(0, 1));
    }

    @Test
    public void knownMobileGetsNewRoleAndSameRoleTwiceIsRefused() throws Exception {
        fill("Ravi", "9876543210", 2, 2, 1);
        Ui.click(screen, "jButton3");
        // The same mobile number with type 3 adds a second role to the existing user instead of a
        // new user. Repeating that same type and subtype is refused.
        fill("Ravi", "9876543210", 3, 2, 1);
        Ui.click(screen, "jButton3");
        fill("Ravi", "9876543210", 3, 2, 1);
        Ui.click(screen, "jButton3");
        assertEquals("User with type and subtype already exist on Plant!!", Ui.last());
        // One distinct user, two roles, and 2 as the lowest type.
        assertEquals(Arrays.asList(Arrays.asList("1", "2", "2")),
                Ui.sql("select count(distinct usrid), count(*), min(type) from trueguide.tplantusertbl where usrid>1"));
    }

    @Test
    public void createRefusesMissingOrWrongFields() throws Exception {
        // Each create lacks one field, in this order: name, a 10-digit mobile, type, subtype, and
        // a status other than index 2. Each attempt is expected to give its own message.
        fill("", "9876543210", 2, 2, 1);
        Ui.click(screen, "jButton3");
        fill("Ravi", "98765", 2, 2, 1);
        Ui.click(screen, "jButton3");
        fill("Ravi", "9876543210", 0, -1, 1);
        Ui.click(screen, "jButton3");
        fill("Ravi", "9876543210", 2, 0, 1);
        Ui.click(screen, "jButton3");
        fill("Ravi", "9876543210", 2, 2, 2);
        Ui.click(screen, "jButton3");
        assertEquals(Arrays.asList("Please Enter User Name", "Contact Number Should Not Be Less Than 10 Digit",
                "Please Select Type", "Please Select Sub Type", "Please Select User Status Active / Inactice"), Ui.messages);
        // Only the Admin user remains, so none of the five attempts wrote a user.
        assertEquals(1, Ui.sql("select * from trueguide.tusertbl").size());
    }

    @Test
    public void adminAndWeighbridgeOperatorAreStoredWithSubTypeZero() throws Exception {
        fill("Op", "9000000001", 4, 0, 1);
        Ui.click(screen, "jButton3");
        fill("Boss", "9000000002", 1, 2, 1);
        Ui.click(screen, "jButton3");
        fill("", "", 0, 0, 2);
        Ui.click(screen, "jButton2");
        Ui.clickRow(screen, "jTable1", 2);
        assertEquals("Op", Ui.text(screen, "jTextField2"));
        Ui.set(screen, "jComboBox1", 5);
        Ui.click(screen, "jButton4");
        assertEquals(Arrays.asList("User Created Sucessfully", "User Created Sucessfully", "No Users Found",
                "User Data Updated Sucessfully", "No Users Found"), Ui.messages);
        // Op (type 4) and Boss (type 1) are stored with subtype 0 even though subtype indexes 0
        // and 2 were chosen. Updating Op with subtype index 5 also keeps 0. Rows are listed by
        // roleid: Admin, Op, Boss.
        assertEquals(Arrays.asList(Arrays.asList("1", "0"), Arrays.asList("4", "0"), Arrays.asList("1", "0")),
                Ui.sql("select type,subtype from trueguide.tplantusertbl order by roleid"));
    }

    @Test
    public void loadUsersFiltersByTypeSubTypeAndStatus() throws Exception {
        // A and B are type 2 on plant 1, with B inactive. C is type 3 on plant 1 and also type 2
        // on plant 2, and that plant-2 role must never count.
        Ui.sql("insert into trueguide.tusertbl (usrname,mobno) values ('A','1'),('B','2'),('C','3');"
                + "insert into trueguide.tplantusertbl (usrid,plantid,status,type,subtype,time,date) values"
                + " (2,1,1,2,1,'10:00','2026-12-01'),(3,1,0,2,2,'10:00','2026-12-01'),(4,1,1,3,1,'10:00','2026-12-01'),(4,2,1,2,1,'10:00','2026-12-01')");
        // Each case is type index, subtype index, status index and expected rows. Index 0 means
        // any type or subtype, and status index 2 means any status. For example, {0, 0, 2} counts
        // Admin, A, B and C on plant 1 = 4, and {0, 2, 1} counts the active subtype-1 roles A and
        // C = 2.
        Object[][] cases = {
            {2, 2, 1, 1}, {2, 0, 0, 1}, {2, 0, 2, 2}, {0, 0, 2, 4}, {0, 2, 1, 2}, {1, 0, 1, 1}, {3, 4, 2, 0}};
        for (Object[] c : cases) {
            Ui.messages.clear();
            Ui.set(screen, "jComboBox2", c[0]);
            Ui.set(screen, "jComboBox1", c[1]);
            Ui.set(screen, "jComboBox3", c[2]);
            Ui.click(screen, "jButton2");
            assertEquals(Arrays.toString(c), c[3], rows());
        }
        // Only the last case, type 3 subtype 3, finds nobody.
        assertEquals(Arrays.asList("No Users Found"), Ui.messages);
    }

    @Test
    public void clickingARowFillsTheForm() {
        Ui.click(screen, "jButton2");
        Ui.clickRow(screen, "jTable1", 0);
        // The login id field jTextField4 is expected to show the mobile number, and the password
        // field stays empty.
        assertEquals(Arrays.asList("Admin", "9999999999", "Admin", "Plant Employee", "ACTIVE USER", "9999999999", ""),
                Arrays.asList(Ui.text(screen, "jTextField2"), Ui.text(screen, "jTextField3"), Ui.text(screen, "jComboBox2"),
                        Ui.text(screen, "jComboBox1"), Ui.text(screen, "jComboBox3"), Ui.text(screen, "jTextField4"),
                        Ui.text(screen, "jTextField1")));
    }

    @Test
    public void updateUserChangesNameMobileAndRole() throws Exception {
        Ui.click(screen, "jButton4");
        assertEquals("Please Select User From Table...", Ui.last());
        fill("Ravi", "9876543210", 2, 2, 1);
        Ui.click(screen, "jButton3");
        Ui.clickRow(screen, "jTable1", 0);
        fill("Ravi Kumar", "9876500000", 3, 4, 0);
        Ui.click(screen, "jButton4");
        assertEquals("User Data Updated Sucessfully", Ui.last());
        // usrname and contactno take the new values, but mobno, the login id, keeps 9876543210.
        // Type index 3 and subtype index 4 store 3 and 3, and status index 0 stores 0.
        assertEquals(Arrays.asList(Arrays.asList("Ravi Kumar", "9876500000", "9876543210", "3", "3", "0")),
                Ui.sql("select usrname,contactno,mobno,type,subtype,tplantusertbl.status from trueguide.tusertbl join trueguide.tplantusertbl using (usrid) where usrid=2"));
    }

    @Test
    public void deleteUserRemovesTheRoleAfterYes() throws Exception {
        fill("Ravi", "9876543210", 2, 2, 1);
        Ui.click(screen, "jButton3");
        Ui.clickRow(screen, "jTable1", 0);
        Ui.click(screen, "jButton1");
        assertEquals(Arrays.asList("User Created Sucessfully", "Do You Really Want To Delete User", "User Deleted Sucessfully", "No Users Found"), Ui.messages);
        // Only the Admin's plant role is left.
        assertEquals(1, Ui.sql("select * from trueguide.tplantusertbl").size());
    }

    @Test
    public void newLoginIdAndPasswordLetTheUserIn() throws Exception {
        Ui.click(screen, "jButton2");
        Ui.clickRow(screen, "jTable1", 0);
        Ui.set(screen, "jTextField1", "");
        Ui.click(screen, "jButton5");
        assertEquals("Please Enter Password", Ui.last());
        Ui.set(screen, "jTextField4", "boss");
        Ui.set(screen, "jTextField1", "s3cret");
        Ui.click(screen, "jButton5");
        assertEquals("Credentials Updated Sucessfully", Ui.last());
        // $2a$ is the bcrypt prefix, so the new password is stored hashed. Login's crypt(?,
        // password) compare relies on that.
        assertTrue(Ui.sql("select password from trueguide.tusertbl").get(0).get(0).startsWith("$2a$"));
        assertNotNull(Ui.login("boss", "s3cret"));
    }

    @Test
    public void reportListsTheLoadedUsers() throws Exception {
        Ui.click(screen, "jLabel24");
        assertEquals("Please Click On Load Users", Ui.last());
        Ui.click(screen, "jButton2");
        Ui.click(screen, "jLabel24");
        // The report file name carries today's date in year-month-day form.
        String name = "UserDetails_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".html";
        String html = new String(Files.readAllBytes(Paths.get("PlantReports", name)));
        assertTrue(html.contains("<tr><td>1</td><td>Admin</td><td>Admin</td><td>Plant Employee</td><td>9999999999</td><td>Active</td></tr>"));
        assertEquals("./PlantReports/" + name, Ui.showing(HtmlEditorKitTest.class).getTitle());
    }
}
