/*
 * Lets tests act on the Swing screens and on the database. Each component change runs on the event
 * thread through run, which waits for it to finish. A listener answers every JOptionPane, so tests
 * never block on a modal dialog, and it records each message for last to read. reset must run
 * before each test because it disposes the windows, reloads the schema and replaces Login.plant.
 * sql opens a new connection from the plant.url property on every call.
 */
package priviro;

import genericlib.GenericLib;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.toedter.calendar.JDateChooser;

/**
 * Drives the real screens as a user does: reaches components by their field names, clicks them
 * on the event thread, and closes each JOptionPane (Yes to a confirm), recording its message.
 */
class Ui {
    /**
     * Filled by the listener on the event thread and read from the test thread; only reset clears
     * it.
     */
    static final List<String> messages = new ArrayList<>();

    static {
        // Registered once, when the class loads. Only the first component of the dialog's content
        // pane is checked. setValue is deferred with invokeLater so the dialog finishes opening
        // before it is closed. YES_OPTION answers a confirm and also closes a plain message.
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog
                    && ((JDialog) e.getSource()).getContentPane().getComponent(0) instanceof JOptionPane) {
                JOptionPane pane = (JOptionPane) ((JDialog) e.getSource()).getContentPane().getComponent(0);
                messages.add(String.valueOf(pane.getMessage()));
                SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.YES_OPTION));
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
    }

    /** Closes every window, loads the schema fresh and starts a new session. */
    static void reset() throws Exception {
        run(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        messages.clear();
        // The drop and the whole script text go to the database as one multi-statement execute.
        // The script path is relative to the working directory.
        sql("drop schema if exists trueguide cascade;"
                + new String(Files.readAllBytes(Paths.get("src/main/resources/trueguide.sql"))));
        // A new GenericLib means no session values from an earlier login remain.
        Login.plant = new GenericLib();
    }

    static void run(Runnable r) {
        try {
            // Calling this from the event thread itself fails, because invokeAndWait cannot be
            // used there. Checked exceptions are wrapped as unchecked.
            SwingUtilities.invokeAndWait(r);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object screen, String name) {
        try {
            // Looks only in the screen's own class, not its superclasses. An unknown name ends in
            // a RuntimeException.
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(screen);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Types into a text field, picks a combo index or a date. */
    static void set(Object screen, String name, Object value) {
        // The field is read off the event thread; only the change runs on it. The value must match
        // the component: a String for text, an Integer index for a combo, and a Date for anything
        // else, which is cast to JDateChooser.
        Object c = get(screen, name);
        run(() -> {
            if (c instanceof JTextComponent) {
                ((JTextComponent) c).setText((String) value);
            } else if (c instanceof JComboBox) {
                ((JComboBox) c).setSelectedIndex((Integer) value);
            } else {
                ((JDateChooser) c).setDate((Date) value);
            }
        });
    }

    static void click(Object screen, String name) {
        Component c = get(screen, name);
        run(() -> {
            if (c instanceof AbstractButton) {
                ((AbstractButton) c).doClick();
            } else {
                // Components that are not buttons get a synthetic single click at (1,1), which
                // reaches mouse listeners such as those on labels.
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
    }

    static void clickRow(Object screen, String table, int row) {
        JTable t = get(screen, table);
        // The row is selected before the click so that a listener reading the selected row sees
        // it.
        run(() -> t.setRowSelectionInterval(row, row));
        click(screen, table);
    }

    static void type(Object screen, String name, String keys) {
        Component c = get(screen, name);
        run(() -> {
            for (char k : keys.toCharArray()) {
                // Each character is sent as its own KEY_TYPED event with no key code, so key
                // listeners fire once per character.
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, k));
            }
        });
    }

    static String text(Object screen, String name) {
        Object c = get(screen, name);
        // A combo must hold String items, or the cast fails.
        return c instanceof JComboBox ? (String) ((JComboBox) c).getSelectedItem() : ((JTextComponent) c).getText();
    }

    /** The showing window of that class, or null. */
    static <T extends Window> T showing(Class<T> cls) {
        T found = null;
        // If several windows match, the last one in Window.getWindows order is returned.
        for (Window w : Window.getWindows()) {
            if (cls.isInstance(w) && w.isShowing()) {
                found = cls.cast(w);
            }
        }
        return found;
    }

    static Admin_Login login(String loginid, String password) {
        // The one-element array lets the lambda hand back the Login it built on the event thread.
        Login[] login = new Login[1];
        run(() -> {
            login[0] = new Login();
            login[0].setVisible(true);
        });
        set(login[0], "jTextField1", loginid);
        set(login[0], "jPasswordField1", password);
        click(login[0], "jButton1");
        // null here is how a refused login shows: no Admin_Login is showing after the click.
        return showing(Admin_Login.class);
    }

    /** Logs in as the first admin and opens a screen from Admin_Login. */
    static <T extends Window> T open(Class<T> screen) {
        // Every class other than Create_User is opened with jButton2.
        click(login("9999999999", "admin"), screen == Create_User.class ? "jButton1" : "jButton2");
        return showing(screen);
    }

    static String last() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    static List<List<String>> sql(String q) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        try (Connection con = DriverManager.getConnection(System.getProperty("plant.url"), "postgres", "");
             Statement st = con.createStatement()) {
            // Only the first result is read, and only when it is a result set. Otherwise the list
            // comes back empty. The connection uses user postgres with an empty password.
            if (st.execute(q)) {
                ResultSet rs = st.getResultSet();
                while (rs.next()) {
                    List<String> row = new ArrayList<>();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        row.add(rs.getString(i));
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }
}
