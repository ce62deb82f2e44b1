package br.com.quaberio.defendthecake.setup;

import org.jasypt.util.text.BasicTextEncryptor;

/**
 * Lazy singleton holding one text encryptor keyed with SAL. Saved settings only decrypt under the
 * same password, so changing SAL leaves existing save files unreadable.
 */
public class Encryption {

    private BasicTextEncryptor textEncryptor;
    public static final String SAL = "ENCRYPTION_PASSWORD_PLACEHOLDER";
    private static Encryption encryption;

    /**
     * We will create a single instance of class
     *
     * @return single class' instance
     */
    public static synchronized Encryption getInstance() {
        // The method is synchronized, so concurrent first calls still create a single instance.
        if (encryption == null) {
            encryption = new Encryption();
        }
        return encryption;
    }

    private Encryption() {
        textEncryptor = new BasicTextEncryptor();
        textEncryptor.setPassword(SAL);
    }

    /**
     * Encrypting an text
     *
     * @param toEncrypting
     */
    public String encrypting(String toEncrypting) {
        return this.textEncryptor.encrypt(toEncrypting);
    }

    /**
     * Decrypting an text
     *
     * @param toDecrypting
     */
    public String decrypting(String toDecrypting) {
        return this.textEncryptor.decrypt(toDecrypting);
    }
}
