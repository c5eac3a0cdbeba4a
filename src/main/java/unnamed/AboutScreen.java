/*
 * Shows a fixed text form under the title "Tentang" whose one command, "Kembali", returns the
 * MIDlet to its home screen.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Tentang aplikasi; "Kembali" goes home.
 */
public class AboutScreen extends Form implements CommandListener {
    private AstroMIDlet midlet;

    public AboutScreen(AstroMIDlet midlet) {
        super("Tentang");
        this.midlet = midlet;
        append("Isi pulsa, deposit dan layanan agen lewat perintah SMS ke SMS centre.");
        addCommand(new Command("Kembali", Command.BACK, 0));
        setCommandListener(this);
    }

    /**
     * Any command arriving here leads home, as "Kembali" is the only command this form adds.
     */
    public void commandAction(Command c, Displayable d) {
        midlet.showHome();
    }
}
