package genericlib;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

/**
 * The session object: the screens put their query text in glbObj.tlvStr2, and read the rows
 * back from glbObj.genMap and the outcome from log.error_code (0 success, 2 no rows, 101 the
 * database can't be reached, 1 the statement failed).
 */
public class GenericLib {

    public static class GlbObj {
        public String tlvStr2 = "";
        public Map<String, List> genMap = new HashMap<>();
        public String plantid = "";
        public String username_adm = "";
        public String userid_adm = "";
        public boolean form_open = false;
        public String filepath = "";
        public Date consdate = null;
        public Date conedate = null;
        public String inputmaterial = "";
        public String outputmaterial = "";
        public String Contractorname = "";
        public String totton = "";
        public String price = "";
        public String contractid = "";
        public String conusrid = "";
        public String materialid = "";
    }

    public static class Log {
        public int error_code = 0;
    }

    public GlbObj glbObj = new GlbObj();
    public Log log = new Log();

    /**
     * The settings in /plant.properties, read once; the system property plant.url, if set, takes
     * the place of their url at each connection.
     */
    private static final Properties settings = new Properties();

    static {
        try (InputStream in = GenericLib.class.getResourceAsStream("/plant.properties")) {
            settings.load(in);
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
        }
    }

    private Connection connect() throws SQLException {
        return DriverManager.getConnection(System.getProperty("plant.url", settings.getProperty("url")), settings);
    }

    private int errorCode(SQLException ex) {
        System.out.println(ex.getMessage());
        return ex.getSQLState() != null && ex.getSQLState().startsWith("08") ? 101 : 1;
    }

    /**
     * Runs the select in glbObj.tlvStr2, with params for its ? marks. genMap holds key "1", "2",
     * ... for each column, each a list of that column's values as strings, in row order.
     */
    public void get_generic_ex(String s, Object... params) {
        glbObj.genMap = new HashMap<>();
        try (Connection con = connect(); PreparedStatement ps = con.prepareStatement(glbObj.tlvStr2)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            int cols = rs.getMetaData().getColumnCount();
            for (int i = 1; i <= cols; i++) {
                glbObj.genMap.put(i + "", new ArrayList<String>());
            }
            log.error_code = 2;
            while (rs.next()) {
                log.error_code = 0;
                for (int i = 1; i <= cols; i++) {
                    glbObj.genMap.get(i + "").add(Objects.toString(rs.getString(i), ""));
                }
            }
        } catch (SQLException ex) {
            log.error_code = errorCode(ex);
        }
    }

    /**
     * Runs an insert, update or delete, and returns the value of its returning column, or "".
     */
    public String non_select(String q) {
        String ret = "";
        try (Connection con = connect(); PreparedStatement ps = con.prepareStatement(q)) {
            if (ps.execute()) {
                ResultSet rs = ps.getResultSet();
                if (rs.next()) {
                    ret = rs.getString(1);
                }
            }
            log.error_code = 0;
        } catch (SQLException ex) {
            log.error_code = errorCode(ex);
        }
        return ret;
    }

    /**
     * Writes the report html as fileName into the folder glbObj.filepath, making the folder.
     */
    public void createReport(String html, String fileName) {
        File dir = new File(glbObj.filepath);
        dir.mkdirs();
        try {
            Files.writeString(new File(dir, fileName).toPath(), html);
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
        }
    }
}
