/*
 * Tests the login screen end to end through the Ui helper against a freshly loaded database. It
 * covers a successful first-admin login, refusal of empty fields, a wrong password and a non-admin
 * user, the message shown when the database cannot be reached, and moving from the admin home
 * screen to two screens and back. Each test starts from Ui.reset, so windows, recorded messages
 * and the session object do not carry over between tests.
 */
package priviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Test;

public class LoginTest {

    @Before
    public void setUp() throws Exception {
        Ui.reset();
    }

    @Test
    public void firstAdminLogsIn() {
        Admin_Login home = Ui.login("9999999999", "admin");
        assertEquals("WELCOME, Admin", ((JLabel) Ui.get(home, "jLabel7")).getText());
        // The freshly loaded schema is expected to give the admin user and its plant the id "1" in
        // the session.
        assertEquals("1", Login.plant.glbObj.userid_adm);
        assertEquals("1", Login.plant.glbObj.plantid);
        assertTrue(Ui.messages.isEmpty());
    }

    @Test
    public void emptyFieldsWrongPasswordAndNonAdminsAreRefused() throws Exception {
        assertNull(Ui.login("", "admin"));
        assertEquals("Please Enter Login ID", Ui.last());
        assertNull(Ui.login("9999999999", ""));
        assertEquals("Please Enter Password", Ui.last());
        assertNull(Ui.login("9999999999", "wrong"));
        assertEquals("Invalid Login ID Or Password", Ui.last());
        // Adds a second user of type 2 in plant 1 and sets the admin's status to 0, so neither
        // account should be accepted afterwards.
        Ui.sql("insert into trueguide.tusertbl (usrname,mobno,password) values ('Con','8888888888',crypt('pw',gen_salt('bf')));"
                + "insert into trueguide.tplantusertbl (usrid,plantid,status,type,subtype) values (2,1,1,2,1);"
                + "update trueguide.tplantusertbl set status=0 where usrid=1");
        assertNull(Ui.login("8888888888", "pw"));
        // With status 0 the admin gets the same message as a wrong password.
        assertNull(Ui.login("9999999999", "admin"));
        assertEquals("Invalid Login ID Or Password", Ui.last());
    }

    @Test
    public void unreachableDatabaseIsSaid() {
        // The property is restored in finally so later tests reach the real database again; port 1
        // on the loopback address is expected to refuse the connection.
        String url = System.getProperty("plant.url");
        System.setProperty("plant.url", "jdbc:postgresql://127.0.0.1:1/test");
        try {
            assertNull(Ui.login("9999999999", "admin"));
            assertEquals("No Internet Connection", Ui.last());
        } finally {
            System.setProperty("plant.url", url);
        }
    }

    @Test
    public void adminLoginOpensEachScreenAndItsBackArrowComesBack() {
        Admin_Login home = Ui.login("9999999999", "admin");
        Ui.click(home, "jButton1");
        Create_User users = Ui.showing(Create_User.class);
        // Opening a screen from the home screen must also hide the home screen.
        assertTrue(users != null && !home.isShowing());
        Ui.click(users, "jLabel8");
        assertFalse(users.isShowing());
        home = Ui.showing(Admin_Login.class);
        Ui.click(home, "jButton2");
        Contracts contracts = Ui.showing(Contracts.class);
        assertTrue(contracts != null && !home.isShowing());
        Ui.click(contracts, "jLabel8");
        assertFalse(contracts.isShowing());
        assertTrue(Ui.showing(Admin_Login.class) != null);
    }
}
