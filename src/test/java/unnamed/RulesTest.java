/*
 * Tests the rules below the send flows: minimum input length, stepping back through forms, failed
 * sends, nominal reloading per operator, operator sorting and catalog reading. Most drive the
 * shared emulated MIDlet from home; the sorter and catalog tests call the classes directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.microemu.cldc.sms.Connection;

/** The rules and error paths the jobs rest on. */
public class RulesTest {
    /**
     * A fresh folder for each test, holding the catalog file written by the catalog test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /**
     * Text typed into the first item of an input form, which these tests treat as its TextField.
     */
    private static String text(Object inputForm) {
        return ((TextField) ((InputForm) inputForm).get(0)).getString();
    }

    @Test
    public void inputShorterThanTheMinimumIsRefusedAndStays() throws Exception {
        Phone.choose("Cek Saldo");
        PinField pin = Phone.shown(PinField.class);
        // Three digits are refused while four, as in the other tests, are accepted; the same
        // PinField instance stays shown afterwards.
        Phone.enter("123");
        assertEquals(": Nilai terlalu pendek", Phone.alert());
        assertSame(pin, Phone.shown(PinField.class));
        Phone.press("Batal");
        Phone.shown(HomeScreen.class);
    }

    @Test
    public void kembaliStepsBackOneFormKeepingWhatWasTyped() throws Exception {
        Phone.choose("Deposit");
        Phone.choose("Transfer Deposit");
        Phone.enter("A01");
        Phone.enter("50000");
        Phone.shown(PinField.class);
        Phone.press("Kembali");
        // Each "Kembali" goes one form back and keeps its typed text; "Batal" on the first form
        // returns to the deposit menu.
        assertEquals("50000", text(Phone.shown(AmountInputForm.class)));
        Phone.press("Kembali");
        assertEquals("A01", text(Phone.shown(AgentCodeForm.class)));
        Phone.press("Batal");
        Phone.shown(DepositScreen.class);
        Phone.press("Kembali");
        Phone.shown(HomeScreen.class);
    }

    @Test
    public void aFailedSendShowsErrorThenHomeWithTheFlowReset() throws Exception {
        int sentBefore = Connection.SENT.size();
        // Makes the next send fail. Nothing is recorded, the error alert shows, and the flow
        // resets with the PIN field cleared.
        Connection.failNextSend = true;
        Phone.choose("Cek Saldo");
        PinField pin = Phone.shown(PinField.class);
        Phone.enter("1234");
        Phone.pick("080000000002");
        assertEquals("Error: Unknown Error: No signal", Phone.alert());
        Phone.shown(HomeScreen.class);
        assertEquals(sentBefore, Connection.SENT.size());
        Phone.eventually("flow reset", () -> ((BaseScreen) pin.listener).screenIndex == 0 && text(pin).isEmpty());
    }

    @Test
    public void anotherOperatorReloadsTheNominalsAndTheSameKeepsThem() throws Exception {
        Phone.choose("Isi Pulsa");
        Phone.pick("TSEL");
        assertEquals("5000 10000 20000 ", choices());
        Phone.press("Kembali");
        Phone.pick("ISAT");
        assertEquals("5000 10000 25000 ", choices());
        // Selects 25000, the third ISAT nominal; choosing ISAT again must keep that selection,
        // while choosing TSEL and then ISAT reloads the list.
        nominals().setSelectedIndex(2, true);
        Phone.press("Kembali");
        Phone.pick("ISAT");
        assertEquals("5000 10000 25000 ", choices());
        assertEquals(2, nominals().getSelectedIndex());
        Phone.press("Kembali");
        Phone.press("Batal");
        Phone.shown(HomeScreen.class);
    }

    private static ChoiceGroup nominals() throws Exception {
        return (ChoiceGroup) Phone.shown(NominalChoice.class).get(0);
    }

    private static String choices() throws Exception {
        ChoiceGroup group = nominals();
        String all = "";
        for (int i = 0; i < group.size(); i++) {
            all += group.getString(i) + " ";
        }
        return all;
    }

    @Test
    public void sorterOrdersCodesIncludingEqualOnes() {
        // A10 and A2 check character order and three AXIS check duplicates. The result puts A10
        // before A2 because '1' sorts before '2', and keeps all eight codes.
        String[] codes = { "TSEL", "A2", "XL", "AXIS", "A10", "AXIS", "B", "AXIS" };
        Vector operators = new Vector();
        for (int i = 0; i < codes.length; i++) {
            ProductInfo operator = new ProductInfo();
            operator.setCode(codes[i]);
            operators.addElement(operator);
        }
        new OperatorSorter().setItems(operators);
        String sorted = "";
        for (int i = 0; i < operators.size(); i++) {
            sorted += ((ProductInfo) operators.elementAt(i)).getCode() + " ";
        }
        assertEquals("A10 A2 AXIS AXIS AXIS B TSEL XL ", sorted);
    }

    /** Loads a catalog with a blank line through its own copy of ProductCatalog. */
    @Test
    public void catalogReadingStopsAtTheFirstBlankLine() throws Exception {
        FileOutputStream db = new FileOutputStream(new File(folder.getRoot(), "db.db"));
        // A blank line separates the two sections, so only TSEL is expected.
        db.write("[TSEL:Telkomsel]\nS5-5000\n\n[ISAT:Indosat]\nI5-5000\n".getBytes("US-ASCII"));
        db.close();
        URL classes = ProductCatalog.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent gives a separate ProductCatalog class with its own instance, so the
        // running MIDlet's catalog is untouched; the temp folder comes first in the search path.
        ClassLoader loader = new URLClassLoader(new URL[] { folder.getRoot().toURI().toURL(), classes }, null);
        Class<?> catalogClass = loader.loadClass("unnamed.ProductCatalog");
        // Reflection is used because objects of the separately loaded class cannot be cast to the
        // types this test class sees.
        Object catalog = catalogClass.getMethod("getInstance").invoke(null);
        catalogClass.getMethod("loadOperators").invoke(catalog);
        Vector operators = (Vector) catalogClass.getMethod("getOperators").invoke(catalog);
        assertEquals(1, operators.size());
        assertEquals("TSEL", operators.elementAt(0).getClass().getMethod("getCode").invoke(operators.elementAt(0)));
    }
}
