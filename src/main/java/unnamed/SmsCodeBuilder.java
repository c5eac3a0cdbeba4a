/*
 * Builds the text payloads of outgoing SMS commands by joining a fixed keyword prefix and the
 * arguments with a separator, a dot except '#' in buildRegister. Every method is static and makes
 * a fresh StringBuffer, so calls share no state, and the private constructor prevents instances.
 * Arguments are appended as given with no escaping, so a value that holds the separator changes
 * the field count, and a null String appends as the text null.
 */
package unnamed;

public class SmsCodeBuilder {
    private SmsCodeBuilder() {
    }

    /**
     * No prefix: buildDotted("A", "b", "c") gives A.b.c.
     */
    public static String buildDotted(String first, String second, String third) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(first).append(".").append(second).append(".").append(third);
        return stringBuffer.toString();
    }

    public static String buildSubscribe(String value) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("S.").append(value);
        return stringBuffer.toString();
    }

    /**
     * The arguments are written in reverse order: buildGet("x", "y") gives G.y.x.
     */
    public static String buildGet(String first, String second) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("G.").append(second).append(".").append(first);
        return stringBuffer.toString();
    }

    public static String buildParam(String first, String second) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("PAR.").append(first).append(".").append(second);
        return stringBuffer.toString();
    }

    public static String buildInfo(String value) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("INFO.").append(value);
        return stringBuffer.toString();
    }

    public static String buildHistory(String first, String second) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("H.").append(first).append(".").append(second);
        return stringBuffer.toString();
    }

    /**
     * The int is written as decimal text: buildMessage("a", 5, "b") gives MS.a.5.b.
     */
    public static String buildMessage(String first, int number, String second) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("MS.").append(first).append(".").append(number).append(".").append(second);
        return stringBuffer.toString();
    }

    /**
     * Same prefix as buildMessage but with one more field: buildMessageFull("a", "b", 5, "c")
     * gives MS.a.b.5.c.
     */
    public static String buildMessageFull(String first, String second, int number, String third) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("MS.").append(first).append(".").append(second).append(".").append(number).append(".").append(third);
        return stringBuffer.toString();
    }

    /**
     * Uses '#' instead of a dot: buildRegister("a", "b", "c") gives DAFTAR#a#b#c.
     */
    public static String buildRegister(String first, String second, String third) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("DAFTAR#").append(first).append("#").append(second).append("#").append(third);
        return stringBuffer.toString();
    }

    public static String buildCommission(String value) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("KOMISI.").append(value);
        return stringBuffer.toString();
    }

    /**
     * The long is written in decimal, with a minus sign if negative: buildTicket(7, "x") gives
     * TIKET.7.x.
     */
    public static String buildTicket(long number, String value) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("TIKET.").append(number).append(".").append(value);
        return stringBuffer.toString();
    }

    public static String buildKey(String value) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("K.").append(value);
        return stringBuffer.toString();
    }

    public static String buildTransactionDetail(String first, long number, String second) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("TD.").append(first).append(".").append(number).append(".").append(second);
        return stringBuffer.toString();
    }

    /**
     * Shares the S. prefix with buildSubscribe but adds a second field: buildStatus("a", "b")
     * gives S.a.b.
     */
    public static String buildStatus(String first, String second) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("S.").append(first).append(".").append(second);
        return stringBuffer.toString();
    }

    /**
     * buildSetOn and buildSetOff differ only in the middle flag: buildSetOn("a", "b") gives
     * SET.a.1.b and buildSetOff gives SET.a.0.b.
     */
    public static String buildSetOn(String first, String second) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("SET.").append(first).append(".1.").append(second);
        return stringBuffer.toString();
    }

    public static String buildSetOff(String first, String second) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("SET.").append(first).append(".0.").append(second);
        return stringBuffer.toString();
    }
}
