package unnamed;

/**
 * One product of an operator, read from a "CODE-NOMINAL" line of the catalog.
 */
public class Product {
    private String code;
    private String nominal;

    /**
     * Fields are set only here, so a Product never changes after construction.
     */
    public Product(String code, String nominal) {
        this.code = code;
        this.nominal = nominal;
    }

    public String getCode() {
        return this.code;
    }

    public String getNominal() {
        return this.nominal;
    }
}
