/*
 * JUnit checks of the Contracts screen against a database seeded for each test. setUp calls
 * Ui.reset, inserts two contractors and one plant-1 material, and opens the screen. Each test
 * refers to widgets by their field names and compares the expected messages, table row counts and
 * rows read back with SQL. addContract is the common successful path that several tests build on,
 * so the order of its steps matters.
 */
package priviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Date;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class ContractsTest {
    Contracts screen;

    @Before
    public void setUp() throws Exception {
        Ui.reset();
        // Ravi and Sub are expected to become usrid 2 and 3, which the tplantusertbl rows assume.
        // Ravi is type 2, subtype 1 and Sub is type 3, subtype 2, both active on plant 1. Boulders
        // is the only material, in department 1 and of material type 1.
        Ui.sql("insert into trueguide.tusertbl (usrname,mobno) values ('Ravi','9876543210'),('Sub','9876500000');"
                + "insert into trueguide.tplantusertbl (usrid,plantid,status,type,subtype) values (2,1,1,2,1),(3,1,1,3,2);"
                + "insert into trueguide.tplantmaterial (plantid,material,outproduct,deparment,materialtype,createrusrid)"
                + " values (1,'Boulders','20mm Jelly',1,1,1)");
        screen = Ui.open(Contracts.class);
    }

    int rows(String table) {
        return ((JTable) Ui.get(screen, table)).getRowCount();
    }

    /**
     * Loads come before row clicks: jButton2 after choosing the contractor type, and jButton3
     * before picking the material. The first rows are expected to be Ravi and Boulders, as the
     * contract row checked below shows. The status and weigh-bridge combos are set to index 1, and
     * jButton1 is clicked last.
     */
    void addContract(String sdate, String edate, String tonnage, String price) {
        Ui.set(screen, "jComboBox2", 1);
        Ui.click(screen, "jButton2");
        Ui.clickRow(screen, "jTable1", 0);
        Ui.click(screen, "jButton3");
        Ui.clickRow(screen, "jTable2", 0);
        Ui.set(screen, "jDate2", Date.valueOf(sdate));
        Ui.set(screen, "jDate1", Date.valueOf(edate));
        Ui.set(screen, "jComboBox5", 1);
        Ui.set(screen, "jTextField6", tonnage);
        Ui.set(screen, "jTextField7", price);
        Ui.set(screen, "jComboBox7", 1);
        Ui.click(screen, "jButton1");
    }

    @Test
    public void loadUsersNeedsATypeAndAClickFillsTheContractorFields() {
        Ui.click(screen, "jButton2");
        assertEquals("Please Select Type Of Contractor", Ui.last());
        // Contractor type index 1 is expected to list only Ravi (type 2). Subtype index 2 with
        // that type finds nobody, and type index 2 lists Sub, who shows as SubContractor /
        // Blasting.
        Ui.set(screen, "jComboBox2", 1);
        Ui.click(screen, "jButton2");
        assertEquals(1, rows("jTable1"));
        Ui.set(screen, "jComboBox1", 2);
        Ui.click(screen, "jButton2");
        assertEquals("No User Found", Ui.last());
        Ui.set(screen, "jComboBox2", 2);
        Ui.click(screen, "jButton2");
        Ui.clickRow(screen, "jTable1", 0);
        assertEquals(Arrays.asList("Sub", "SubContractor", "Blasting"),
                Arrays.asList(Ui.text(screen, "jTextField3"), Ui.text(screen, "jTextField4"), Ui.text(screen, "jTextField5")));
        // Exactly two messages are expected: the missing-type warning and "No User Found". Loads
        // that find rows and the row click add none.
        assertEquals(2, Ui.messages.size());
    }

    @Test
    public void loadMaterialsFiltersAndAClickFillsTheMaterialFields() throws Exception {
        // Sand joins plant 1 in department 3 with material type 2. Gravel belongs to plant 2 and
        // must never be listed, so the first load shows 2 rows: Boulders and Sand.
        Ui.sql("insert into trueguide.tplantmaterial (plantid,material,outproduct,deparment,materialtype,createrusrid)"
                + " values (1,'Sand','M-Sand',3,2,1),(2,'Gravel','Dust',3,2,1)");
        Ui.click(screen, "jButton3");
        assertEquals(2, rows("jTable2"));
        Ui.set(screen, "jComboBox3", 3);
        Ui.set(screen, "jComboBox4", 2);
        Ui.click(screen, "jButton3");
        Ui.clickRow(screen, "jTable2", 0);
        assertEquals(Arrays.asList("Sand", "M-Sand", "SALEABLE"),
                Arrays.asList(Ui.text(screen, "jTextField1"), Ui.text(screen, "jTextField2"), Ui.text(screen, "jComboBox4")));
        // Department index 2 matches neither plant-1 material. That is the only message in the
        // whole test.
        Ui.set(screen, "jComboBox3", 2);
        Ui.click(screen, "jButton3");
        assertEquals(Arrays.asList("No Material Found"), Ui.messages);
    }

    @Test
    public void addContractWritesTheContractAndAPendingPaymentForTheRoundedTotal() throws Exception {
        // 12.5 t at 40.5 gives 12.5 × 40.5 = 506.25. The contract's totamt and its payment amount
        // are expected as 506.0, while the Stock Added report further down shows 506.25.
        addContract("2026-12-01", "2026-12-31", "12.5", "40.5");
        assertEquals(Arrays.asList("New Contract Created Successfully"), Ui.messages);
        assertEquals(Arrays.asList(Arrays.asList("1", "2026-12-01", "2026-12-31", "2", "2", "Contractor", "1", "Mining",
                "Boulders", "20mm Jelly", "1", "12.5", "40.5", "1", "1", "1", "506.0", "1")),
                Ui.sql("select plantid,sdate,edate,contractorusrid,contractortype,contractortypename,contractorsubtype,"
                        + "contractorsubtypename,inputmaterial,outputmaterial,status,totton,price,createrusrid,materialid,"
                        + "wbenable,totamt,visible from trueguide.tcontractdetailstbl"));
        // One pending payment (status 0) is expected for contract 1, created by usrid 1.
        assertEquals(Arrays.asList(Arrays.asList("1", "1", "506.0", "0", "1")),
                Ui.sql("select plantid,contractid,amount,status,craterusrid from trueguide.tcontractpaymenttbl"));
        assertEquals(1, rows("jTable3"));
    }

    @Test
    public void addContractRefusesMissingFields() throws Exception {
        // Each jButton1 click comes after exactly one more field is filled, so each click is
        // expected to add the next message. The checks run in this order: start date, end date,
        // contractor, material, status, tonnage, cost, weigh-bridge. Eight clicks give the eight
        // messages.
        Ui.click(screen, "jButton1");
        Ui.set(screen, "jDate2", Date.valueOf("2026-12-01"));
        Ui.click(screen, "jButton1");
        Ui.set(screen, "jDate1", Date.valueOf("2026-12-31"));
        Ui.click(screen, "jButton1");
        Ui.set(screen, "jComboBox2", 1);
        Ui.click(screen, "jButton2");
        Ui.clickRow(screen, "jTable1", 0);
        Ui.click(screen, "jButton1");
        Ui.click(screen, "jButton3");
        Ui.clickRow(screen, "jTable2", 0);
        Ui.click(screen, "jButton1");
        Ui.set(screen, "jComboBox5", 1);
        Ui.click(screen, "jButton1");
        Ui.set(screen, "jTextField6", "10");
        Ui.click(screen, "jButton1");
        Ui.set(screen, "jTextField7", "50");
        Ui.click(screen, "jButton1");
        assertEquals(Arrays.asList("Start Date Is Mandatory", "End Date Is Mandatory", "Please Select Contractor from First Table",
                "Please Select Material from Second Table", "Please Select Status Of Contract", "Please Enter Contract Tonnage",
                "Please Enter Cost of Contract", "Please Select Weigh-Bridge Enabled Or Not"), Ui.messages);
        // No click along the way writes a contract, including the last one, which still lacks
        // weigh-bridge.
        assertTrue(Ui.sql("select * from trueguide.tcontractdetailstbl").isEmpty());
    }

    @Test
    public void loadContractsFiltersByStartAndEndDate() {
        addContract("2026-12-01", "2026-12-31", "10", "50");
        addContract("2027-01-01", "2027-01-31", "10", "50");
        assertEquals(2, rows("jTable3"));
        // The two contracts run 1–31 December 2026 and 1–31 January 2027. With a start of 15
        // December, the first row is expected to be the January contract.
        Ui.set(screen, "jDate2", Date.valueOf("2026-12-15"));
        Ui.click(screen, "jButton6");
        assertEquals("2027-01-01", ((JTable) Ui.get(screen, "jTable3")).getValueAt(0, 4));
        Ui.set(screen, "jDate1", Date.valueOf("2026-12-31"));
        Ui.click(screen, "jButton6");
        assertEquals("2026-12-01", ((JTable) Ui.get(screen, "jTable3")).getValueAt(0, 4));
        // Neither contract both starts on or after 15 December and ends by 31 December. So the
        // table is expected to be empty, with the not-found message last.
        Ui.set(screen, "jDate2", Date.valueOf("2026-12-15"));
        Ui.set(screen, "jDate1", Date.valueOf("2026-12-31"));
        Ui.click(screen, "jButton6");
        assertEquals("Contract Details Not Found", Ui.last());
        assertEquals(0, rows("jTable3"));
    }

    @Test
    public void aClickFillsTheFormAndUpdateChangesContractAndPendingPayment() throws Exception {
        Ui.click(screen, "jButton4");
        assertEquals("Please Select Contract From Below Table", Ui.last());
        addContract("2026-12-01", "2026-12-31", "12.5", "40.5");
        // A paid payment (status 1) of 100 is added, so the update can be seen to leave it alone.
        Ui.sql("insert into trueguide.tcontractpaymenttbl (plantid,contractid,amount,status) values (1,1,100,1)");
        Ui.clickRow(screen, "jTable3", 0);
        assertEquals(Arrays.asList("Ravi", "Boulders", "20mm Jelly", "12.5", "40.5", "Active", "Enable"),
                Arrays.asList(Ui.text(screen, "jTextField3"), Ui.text(screen, "jTextField1"), Ui.text(screen, "jTextField2"),
                        Ui.text(screen, "jTextField6"), Ui.text(screen, "jTextField7"), Ui.text(screen, "jComboBox5"),
                        Ui.text(screen, "jComboBox7")));
        // The new total is 10 × 50.25 = 502.5. Index 2 of the status and weigh-bridge combos is
        // expected to be stored as 0.
        Ui.set(screen, "jTextField6", "10");
        Ui.set(screen, "jTextField7", "50.25");
        Ui.set(screen, "jComboBox5", 2);
        Ui.set(screen, "jComboBox7", 2);
        Ui.set(screen, "jDate1", Date.valueOf("2027-01-31"));
        Ui.click(screen, "jButton4");
        assertEquals("New Contract Updated Sucessfully", Ui.last());
        assertEquals(Arrays.asList(Arrays.asList("2027-01-31", "0", "10", "50.25", "502.5", "0")),
                Ui.sql("select edate,status,totton,price,totamt,wbenable from trueguide.tcontractdetailstbl"));
        // Only the pending payment takes the new total of 502.5; the paid one stays at 100.
        assertEquals(Arrays.asList(Arrays.asList("502.5", "0"), Arrays.asList("100", "1")),
                Ui.sql("select amount,status from trueguide.tcontractpaymenttbl order by status"));
    }

    @Test
    public void deleteContractHidesItAfterYes() throws Exception {
        addContract("2026-12-01", "2026-12-31", "10", "50");
        Ui.clickRow(screen, "jTable3", 0);
        Ui.click(screen, "jButton5");
        // After confirming, the table reload finds nothing, which adds the final not-found
        // message.
        assertEquals(Arrays.asList("New Contract Created Successfully", "Do You Really Want To Delete Contract",
                "New Contract Deleted Sucessfully", "Contract Details Not Found"), Ui.messages);
        // The row stays in the table with visible = 0 rather than being removed.
        assertEquals(Arrays.asList(Arrays.asList("0")), Ui.sql("select visible from trueguide.tcontractdetailstbl"));
    }

    @Test
    public void bifurcationShowsTheSelectedContractAndItsBackArrowLetsItOpenAgain() {
        addContract("2026-12-01", "2026-12-31", "10", "50");
        Ui.click(screen, "jButton7");
        assertEquals("Please Select Contract From Below Table", Ui.last());
        Ui.clickRow(screen, "jTable3", 0);
        Ui.click(screen, "jButton7");
        // The labels end with the selected contract's contractor, start date and tonnage.
        Contracts_Bifercation bif = Ui.showing(Contracts_Bifercation.class);
        assertTrue(((JLabel) Ui.get(bif, "jLabel2")).getText().endsWith("Ravi"));
        assertTrue(((JLabel) Ui.get(bif, "jLabel5")).getText().endsWith("2026-12-01"));
        assertTrue(((JLabel) Ui.get(bif, "jLabel9")).getText().endsWith("10"));
        // Clicking Contracts' jLabel8 while the bifurcation window is open is expected to leave
        // the screen showing.
        Ui.click(screen, "jLabel8");
        assertTrue(screen.isShowing());
        Ui.click(bif, "jLabel8");
        assertFalse(bif.isShowing());
        // After the bifurcation's back arrow, jButton7 is expected to open a new bifurcation
        // window.
        Ui.click(screen, "jButton7");
        assertNotNull(Ui.showing(Contracts_Bifercation.class));
    }

    @Test
    public void reportsListEachContractWithItsTripTonnageAndTheGrandTotal() throws Exception {
        Ui.click(screen, "jLabel22");
        assertEquals("Please Load Contracts", Ui.last());
        addContract("2026-12-01", "2026-12-31", "12.5", "40.5");
        addContract("2027-01-01", "2027-01-31", "10", "50");
        // Contract 1, plant 1 trips: status 2 sums 10 + 5.5 = 15.5, status 0 gives 3.0, and status
        // 1 gives 7.0. The 100 on plant 2 is excluded. Contract 2 has no trips, so each trip
        // report shows 0.0 for it.
        Ui.sql("insert into trueguide.tplanttriptbl (plantid,contractid,tripstatus,netweight) values"
                + " (1,1,2,10),(1,1,2,5.5),(1,1,0,3),(1,1,1,7),(2,1,1,100)");
        // Each row holds the label to click, the report file name, the expected cells for contract
        // 1 and the expected cells for contract 2.
        String[][] reports = {{"jLabel21", "Stock_Added_Report.html", "<td>12.5</td><td>40.5</td><td>506.25</td>", "<td>10</td><td>50</td><td>500.0</td>"},
            {"jLabel22", "TRIP_CONSUMED.html", "<td>12.5</td><td>15.5</td>", "<td>10</td><td>0.0</td>"},
            {"jLabel23", "TRIP_NOT_CONFIRMED.html", "<td>12.5</td><td>3.0</td>", "<td>10</td><td>0.0</td>"},
            {"jLabel24", "TRIP_CONFIRMED.html", "<td>12.5</td><td>7.0</td>", "<td>10</td><td>0.0</td>"}};
        for (String[] r : reports) {
            Ui.click(screen, r[0]);
            String html = new String(Files.readAllBytes(Paths.get("PlantReports", r[1])));
            // Every report carries the same grand total: 12.5 × 40.5 + 10 × 50 = 506.25 + 500.0 =
            // 1006.25.
            assertTrue(r[1], html.contains(r[2]) && html.contains(r[3]) && html.contains("GRAND TOTAL<center></td><td>1006.25</td>"));
            assertEquals("./PlantReports/" + r[1], Ui.showing(HtmlEditorKitTest.class).getTitle());
        }
    }

    @Test
    public void tonnageAndCostTakeDigitsAndDotOnlyAndReadOnlyFieldsSayWhereTheirValueComesFrom() {
        // Only digits and dots are expected to survive typing: "1a2.5 t" becomes 12.5 and "4-0x"
        // becomes 40.
        Ui.type(screen, "jTextField6", "1a2.5 t");
        Ui.type(screen, "jTextField7", "4-0x");
        assertEquals("12.5", Ui.text(screen, "jTextField6"));
        assertEquals("40", Ui.text(screen, "jTextField7"));
        // The contractor and material name fields are not typed into directly. Clicking them is
        // expected to give these two hints in order.
        Ui.click(screen, "jTextField3");
        Ui.click(screen, "jTextField1");
        assertEquals(Arrays.asList("Please, load and select contractor name from above table",
                "Please, load and select material from above table"), Ui.messages);
    }
}
