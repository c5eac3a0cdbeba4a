package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

/**
 * Startup work that runs while the splash shows: loads the product catalog and sorts its
 * operators by code.
 */
public class StartupTask implements Runnable {

    public StartupTask(AstroMIDlet midlet) {
    }

    public void run() {
        ProductCatalog catalog = ProductCatalog.getInstance();
        catalog.loadOperators();
        // setItems receives getOperators only after loadOperators has run.
        new OperatorSorter().setItems(catalog.getOperators());
    }
}
