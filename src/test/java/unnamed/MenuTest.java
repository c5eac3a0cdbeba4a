/*
 * Tests that startup leaves home with the catalog sorted, and that each home entry opens its
 * screen and comes back home. They also check that every send flow opens from its menu entry with
 * the expected owner and returns to that menu when cancelled. The MIDlet is started once per
 * class, and each test ends back at home.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void startupShowsHomeWithTheCatalogSortedByCode() throws Exception {
        assertEquals("Menu Utama", Phone.shown(HomeScreen.class).getTitle());
        Vector operators = ProductCatalog.getInstance().getOperators();
        String codes = "";
        for (int i = 0; i < operators.size(); i++) {
            ProductInfo operator = (ProductInfo) operators.elementAt(i);
            codes += operator.getCode() + ":" + operator.getName() + "=" + operator.getItems().size() + " ";
        }
        // Codes appear in ascending order with their names and product counts, for example ISAT
        // with three products.
        assertEquals("AXIS:Axis=2 ISAT:Indosat=3 TSEL:Telkomsel=3 XL:XL Axiata=2 ", codes);
        // Index 2 is TSEL in that order; its first product has code S5 and nominal 5000.
        Product first = (Product) ((ProductInfo) operators.elementAt(2)).getItems().elementAt(0);
        assertEquals("S5-5000", first.getCode() + "-" + first.getNominal());
    }

    @Test
    public void homeEntriesOpenTheirScreensAndKembaliReturnsHome() throws Exception {
        // Each row holds the home entry, the screen class it opens and the command label that
        // leads back; the exit screen returns home with "Tidak" instead of "Kembali".
        Object[][] entries = { { "Deposit", DepositScreen.class, "Kembali" }, { "Layanan", ServicesScreen.class, "Kembali" },
                { "Pengaturan", SettingsScreen.class, "Kembali" }, { "Markup", MarkupMenuScreen.class, "Kembali" },
                { "Tentang", AboutScreen.class, "Kembali" }, { "Keluar", ExitScreen.class, "Tidak" } };
        for (Object[] entry : entries) {
            Phone.choose((String) entry[0]);
            Phone.shown((Class<?>) entry[1]);
            Phone.press(entry[2]);
            Phone.shown(HomeScreen.class);
        }
    }

    /** Each flow starts from its menu entry and, cancelled on its first form, goes back to that menu. */
    @Test
    public void everyFlowOpensFromItsMenuAndLeavesBackToIt() throws Exception {
        // Each row holds the sub-menu label (or null for a home entry), the entry label, and the
        // class the opened form's listener must be an instance of.
        Object[][] flows = { { null, "Isi Pulsa", ProductSmsForm.class }, { null, "Cek Saldo", SmsSendForm.class },
                { null, "Cek Harga", SmsOrderScreen.class }, { null, "Komplain", ComplaintScreen.class },
                { "Deposit", "Transfer Deposit", TransferDepositFlow.class }, { "Deposit", "Saldo Agen", PurchaseScreen.class },
                { "Layanan", "Daftar Agen", DataSmsFlow.class }, { "Layanan", "Tiket Deposit", DepositTicketFlow.class },
                { "Layanan", "Info", InfoFlow.class }, { "Pengaturan", "Nomor Paralel", AppLog.class },
                { "Pengaturan", "Ganti PIN", PinChangeFlow.class }, { "Pengaturan", "Komisi", PulsaFlow.class },
                { "Markup", "Markup", MarkupScreen.class }, { "Markup", "Markup Produk", MarkupSmsForm.class },
                { "Markup", "SET Aktif", PinSmsFlow.class }, { "Markup", "SET Nonaktif", SetOffFlow.class } };
        for (Object[] flow : flows) {
            // For home entries, the menu to return to is home itself.
            Displayable menu = Phone.current();
            if (flow[0] != null) {
                Phone.choose((String) flow[0]);
                menu = Phone.shown(MenuScreen.class);
            }
            Phone.choose((String) flow[1]);
            Displayable form = Phone.current();
            // A flow's first form is either an input form or a choice form, and the owning flow is
            // its listener.
            Object owner = form instanceof InputForm ? ((InputForm) form).listener : ((ChoiceForm) form).listener;
            assertTrue(flow[1] + " opened " + owner, ((Class<?>) flow[2]).isInstance(owner));
            Phone.press(Command.CANCEL);
            assertEquals(flow[1] + " went back to", menu, Phone.current());
            if (flow[0] != null) {
                // Leaves the sub-menu so the next row starts from home.
                Phone.press("Kembali");
            }
            Phone.shown(HomeScreen.class);
        }
    }
}
