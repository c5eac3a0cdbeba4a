/*
 * End-to-end tests that drive every send flow through the emulated phone, from a menu entry
 * through its forms to the confirm form. They check the exact SMS recorded by the connection
 * class, the success alert and the return home. All tests share one MIDlet started once per class;
 * each begins at home and counts only the messages added after it starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.cldc.sms.Connection;

/** Each job from its menu entry through its forms, to the SMS the stand-in received. */
public class JobsTest {
    /**
     * Count of recorded messages before the test, so the assertions look only at the message this
     * test caused.
     */
    private int sentBefore;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Before
    public void atHome() throws Exception {
        Phone.shown(HomeScreen.class);
        // Taken again for each test because the record list keeps growing across tests in this
        // JVM.
        sentBefore = Connection.SENT.size();
    }

    /** Picks the SMS centre, checks what it received, the success alert, and home with the flow reset. */
    private void sendsTo(String centre, String text) throws Exception {
        // The flow is read from the confirm form's listener before sending, because that form is
        // no longer shown afterwards.
        BaseScreen flow = (BaseScreen) Phone.shown(ConfirmSendForm.class).listener;
        Phone.pick(centre);
        Phone.assertSent(sentBefore, centre, text);
        assertEquals("Sukses: SMS sukses terkirim", Phone.alert());
        Phone.shown(HomeScreen.class);
        Phone.eventually("flow reset", () -> flow.screenIndex == 0);
    }

    @Test
    public void isiPulsa() throws Exception {
        Phone.choose("Isi Pulsa");
        Phone.pick("TSEL");
        Phone.pick("10000");
        Phone.enter("081234567890");
        Phone.enter("1234");
        // The expected text is S10, the typed number and the PIN joined by dots, sent to the
        // centre picked on the confirm form.
        sendsTo("080000000002", "S10.081234567890.1234");
    }

    @Test
    public void transferDeposit() throws Exception {
        Phone.choose("Deposit");
        Phone.choose("Transfer Deposit");
        Phone.enter("A01");
        Phone.enter("50000");
        Phone.enter("1234");
        // The amount passes through Long.parseLong in the transfer job, yet it comes out in the
        // text as typed.
        sendsTo("080000000002", "TD.A01.50000.1234");
    }

    @Test
    public void saldoAgen() throws Exception {
        Phone.choose("Deposit");
        Phone.choose("Saldo Agen");
        Phone.enter("A01");
        Phone.enter("1234");
        sendsTo("080000000001", "S.A01.1234");
    }

    @Test
    public void cekSaldo() throws Exception {
        Phone.choose("Cek Saldo");
        Phone.enter("1234");
        sendsTo("080000000003", "S.1234");
    }

    @Test
    public void gantiPin() throws Exception {
        Phone.choose("Pengaturan");
        Phone.choose("Ganti PIN");
        Phone.enter("1234");
        Phone.enter("5678");
        // The new PIN, typed second, comes before the old one in the text: typing 1234 then 5678
        // gives G.5678.1234.
        sendsTo("080000000004", "G.5678.1234");
    }

    @Test
    public void komplain() throws Exception {
        Phone.choose("Komplain");
        Phone.enter("Pulsa belum masuk");
        sendsTo("08000000005", "K.Pulsa belum masuk");
    }

    @Test
    public void cekHarga() throws Exception {
        Phone.choose("Cek Harga");
        Phone.pick("ISAT");
        Phone.enter("1234");
        // ISAT is picked by its code, but the text carries the operator name Indosat from the
        // catalog.
        sendsTo("080000000006", "H.Indosat.1234");
    }

    @Test
    public void tiketDeposit() throws Exception {
        Phone.choose("Layanan");
        Phone.choose("Tiket Deposit");
        Phone.enter("100000");
        Phone.enter("1234");
        sendsTo("080000000001", "TIKET.100000.1234");
    }

    @Test
    public void nomorParalel() throws Exception {
        Phone.choose("Pengaturan");
        Phone.choose("Nomor Paralel");
        Phone.enter("081234567890");
        Phone.enter("1234");
        sendsTo("080000000002", "PAR.081234567890.1234");
    }

    @Test
    public void daftarAgen() throws Exception {
        Phone.choose("Layanan");
        Phone.choose("Daftar Agen");
        Phone.enter("Budi");
        Phone.enter("Bandung");
        Phone.enter("081234567890");
        // Registration fields are joined by # rather than by dots, in the order they were typed.
        sendsTo("080000000003", "DAFTAR#Budi#Bandung#081234567890");
    }

    @Test
    public void komisi() throws Exception {
        Phone.choose("Pengaturan");
        Phone.choose("Komisi");
        Phone.enter("1234");
        sendsTo("080000000004", "KOMISI.1234");
    }

    @Test
    public void info() throws Exception {
        Phone.choose("Layanan");
        Phone.choose("Info");
        Phone.enter("1234");
        sendsTo("080000000001", "INFO.1234");
    }

    @Test
    public void setAktif() throws Exception {
        Phone.choose("Markup");
        Phone.choose("SET Aktif");
        Phone.enter("A01");
        Phone.enter("1234");
        // SET Aktif puts 1 between agent code and PIN; SET Nonaktif, below, puts 0.
        sendsTo("080000000002", "SET.A01.1.1234");
    }

    @Test
    public void setNonaktif() throws Exception {
        Phone.choose("Markup");
        Phone.choose("SET Nonaktif");
        Phone.enter("A01");
        Phone.enter("1234");
        sendsTo("080000000003", "SET.A01.0.1234");
    }

    @Test
    public void markupProduk() throws Exception {
        Phone.choose("Markup");
        Phone.choose("Markup Produk");
        Phone.pick("XL");
        Phone.pick("5000");
        Phone.enter("A01");
        Phone.enter("500");
        Phone.enter("1234");
        // Picking XL and 5000 yields X5 in the text, followed by the agent code, the markup 500
        // and the PIN.
        sendsTo("080000000004", "MS.A01.X5.500.1234");
    }

    @Test
    public void markup() throws Exception {
        Phone.choose("Markup");
        // The first choice opens the markup sub-menu from home, and the second picks that
        // sub-menu's own entry with the same label.
        Phone.choose("Markup");
        Phone.enter("A01");
        Phone.enter("500");
        Phone.enter("1234");
        sendsTo("080000000006", "MS.A01.500.1234");
    }
}
