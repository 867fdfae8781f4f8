package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.amazonaws.util.StringInputStream;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

import org.conscrypt.Conscrypt;
import org.conscrypt.OpenSSLContextImpl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemObjectGenerator;
import org.spongycastle.util.io.pem.PemWriter;

/**
 * Securely stores user, aws and telmetia credentials
 */
public final class CredentialStore {

    public final Context context;
    /**
     * Cached BKS store shared by every method here; loadBksKeyStore fills it once and
     * clearStoredData resets it to null. Edits stay in memory until saveBksKeyStore writes the
     * file.
     */
    public KeyStore bksKeyStore = null;

    /**
     * Chooses the alias family addCaChain writes to: USER uses opCaCertAlias-, AWS uses
     * opAwsCaCertAlias-.
     */
    public enum CertScope { USER, AWS }

    public CredentialStore(Context context) {
        this.context = context;
        try {
            // Loading here surfaces an unreadable key store at startup, but a failure is only
            // logged, so the object is still built.
            loadBksKeyStore();
        } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException | IOException
                | InvalidAlgorithmParameterException | KeyStoreException | NoSuchPaddingException | UnrecoverableKeyException | InvalidKeyException e){
            OpenpathLogging.e("failed to load key store", e);
        }
    }

    /**
     * Reads the hashed map of AWS IoT thing names from a file and decrypts them
     *
     * @return      hashed map of AWS IoT thing names <userId | thingName>
     */
    public HashMap<String, String> loadThingNames() throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        OpenpathLogging.v("loading thingNames from file and decrypting");
        // A missing file decrypts to "", which gives an empty map. Each line is userId,thingName.
        String decThingNames = readDecryptedFile(context.getFilesDir() + "op-aws-thing-name");

        HashMap<String, String> thingNameMap = new HashMap<>();

        for (String thingNameCsv : decThingNames.split("\n")) {
            if (thingNameCsv.length() > 0) {
                String userId = thingNameCsv.split(",")[0];
                // Only the second field is kept, so a thing name stops at its first comma. A
                // non-empty line with no comma throws ArrayIndexOutOfBoundsException, and a
                // repeated userId keeps its last line.
                String thingName = thingNameCsv.split(",")[1];
                thingNameMap.put(userId, thingName);
            }
        }

        return thingNameMap;
    }

    /**
     * Gets the AWS IoT endpoint from a user's stored connection data
     *
     * @param userId        user identifier
     * @return              AWS endpoint (url)
     */
    public String getAwsEndpoint(String userId){
        OpenpathLogging.d("getting AWS endpoint");

        // Stays "" when the user has no entry or anything fails, so callers never get null.
        String awsEndpoint = "";

        try {
            HashMap<String, String> awsConnectionDataMap = loadAwsConnectionData();

            for(String userIdKey: awsConnectionDataMap.keySet()) {
                if (userIdKey.equals(userId) && awsConnectionDataMap.get(userIdKey) != null) {
                    // The stored value is a JSON object, which is why loadAwsConnectionData keeps
                    // everything after the first comma. getString throws when "endpoint" is
                    // absent, and that also ends in "".
                    JSONObject awsConnectionDataJson = new JSONObject(awsConnectionDataMap.get(userIdKey));
                    awsEndpoint = awsConnectionDataJson.getString("endpoint");
                    break;
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error getting AWS connection endpoint", e);
        }

        return awsEndpoint;
    }

    /**
     * Gets an AWS SSLSocketFactory for AWS connections
     *
     * @return                                      SSLSocketFactory for AWS connections
     */
    public SSLSocketFactory createSslSocketFactory(String userId) {
        // Stays null on any failure, including an empty CA chain, so callers must check the
        // result.
        SSLSocketFactory factory = null;

        try {
            // CA chain is needed
            Certificate awsCaCerts[] = getCaCerts(userId);
            // getCaCerts has one slot per matching alias, so length 0 means no chain was stored
            // for this user.
            if (awsCaCerts.length < 1) {
                throw new Exception("CA chain is not available");
            }

            // Build the key stores
            KeyStore caks = buildAwsCaKeyStore(userId);
            KeyStore ks = buildAwsKeyStore(userId);
            OpenpathLogging.d(TrustManagerFactory.getDefaultAlgorithm());

            // Create the trust manager factory
            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(caks);

            // Create the key manager factory
            KeyManagerFactory kmf = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The null key password matches the null password given to setKeyEntry in
            // buildAwsKeyStore.
            kmf.init(ks, null);

            TrustManager[] tms = tmf.getTrustManagers();

            // Conscrypt is used when the run-time feature flag `ALNP_AWS` is enabled
            if (DebugFeatures.ALNP_AWS.isEnabled()) {
                KeyManager[] kms = kmf.getKeyManagers();
                try {
                    // If Conscrypt fails, the factory stays null; this branch does not fall back
                    // to the platform SSLContext.
                    OpenSSLContextImpl sslContext = (OpenSSLContextImpl) Conscrypt.newPreferredSSLContextSpi();
                    sslContext.engineInit(kms, tms, new SecureRandom());
                    factory = new SslSocketFactories.Wrapper(sslContext.engineGetSocketFactory());
                } catch (Exception e) {
                    OpenpathLogging.e("got error initializing Conscrypt", e);
                }
            } else {
                // Create the SSL context
                SSLContext ctx = SSLContext.getInstance("TLSv1.2");
                ctx.init(kmf.getKeyManagers(), tms, new SecureRandom());

                factory = ctx.getSocketFactory();
            }
        } catch (Exception e) {
            OpenpathLogging.e("cannot return SSLSocketFactory", e);
        }

        return factory;
    }

    /**
     * Lets the activity know when it has obtained AWS IoT certificates and keys
     *
     * @param userId        user identifier
     * @return              Whether or not the certs are obtained
     */
    public boolean hasAwsCert(String userId) {
        boolean hasCerts = false;

        try {
            // Matches aliases such as opAwsCertAlias-<userId>-0 written by addAwsIotCert. CA
            // aliases start with opAwsCaCertAlias- and never match this prefix. Any error counts
            // as no cert.
            Certificate awsCaCerts[] = getCertificatesByPrefix("opAwsCertAlias-" + userId);
            if (awsCaCerts.length > 0) {
                hasCerts = true;
            }
        } catch (Exception e) {
            OpenpathLogging.e("error checking userOpal's IoT cert present", e);
        }

        return hasCerts;
    }

    /**
     * Loads the keystore which contains the AWS certs and private key
     *
     * @return              Key store object with the user's AWS key and certificates
     */
    public KeyStore buildAwsKeyStore(String userId) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableEntryException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            InvalidKeyException, NoSuchProviderException {
        OpenpathLogging.v("loading aws keypair and cert");

        // The private key and certificates are loaded into a new KeyStore
        // Load private key from keystore
        PrivateKey key = (PrivateKey)loadBksKeyStore().getKey("opKeyAlias-" + userId, null);
        // Load all certificates from keystore
        Certificate cert[] = getCertificatesByPrefix("opAwsCertAlias-" + userId);

        // Create a store of the default type
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        // An empty in-memory store, built fresh on each call and never written to disk.
        ks.load(null);
        // Pairs the key under opKeyAlias-<userId> with the opAwsCertAlias-<userId>-0, -1, … chain,
        // so slot 0 must be the certificate for that key. The null entry password matches
        // kmf.init(ks, null).
        ks.setKeyEntry("opAwsKeyAlias-" + userId, key, null, cert);

        return ks;
    }

    /**
     * Loads the CA root cert
     *
     * @return          Key store object with the AWS CA chain known as caKS
     */
    public KeyStore buildAwsCaKeyStore(String userId) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableEntryException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            InvalidKeyException, NoSuchProviderException {
        OpenpathLogging.v("loading AWS root cert");

        // Load the AWS CAs from the BKS key store
        Certificate ca[] = getCertificatesByPrefix("opAwsCaCertAlias-" + userId);

        // Create a KeyStore containing our trusted CAs
        KeyStore caKS = KeyStore.getInstance(KeyStore.getDefaultType());
        caKS.load(null, null);

        for(Certificate cert: ca) {
            caKS.setCertificateEntry("ca-certificate", cert);
        }

        return caKS;
    }

    /**
     * Loads the user's keypair and certificates into a new BKS key store
     *
     * @param userId        user identifier
     * @return              Key store object with the user's key and certificates
     */
    public KeyStore buildUserKeyStore(String userId) throws CertificateException, NoSuchAlgorithmException, IOException,
            NoSuchProviderException, KeyStoreException, UnrecoverableEntryException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, InvalidKeyException {
        OpenpathLogging.v("loading keypair and cert");
        KeyStore store = loadBksKeyStore();
        String keyAlias = "opKeyAlias-" + userId;
        PrivateKey key = (PrivateKey) store.getKey(keyAlias, null);
        Certificate certs[] = getCertificatesByPrefix("opCertAlias-" + userId);

        // Typed BKS explicitly, unlike the AWS stores. It lives only in memory, and its private
        // key entry also carries a null password.
        KeyStore ks = KeyStore.getInstance("BKS");
        ks.load(null);
        ks.setKeyEntry(keyAlias, key, null, certs);

        return ks;
    }

    /**
     * Reads encrypted credentials from a file and decrypt the contents
     *
     * @param filePath      path to file on disk
     * @return              decrypted string
     */
    public String readDecryptedFile(String filePath) throws IOException, NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, CertificateException, NoSuchProviderException, KeyStoreException,
            InvalidAlgorithmParameterException, UnrecoverableKeyException, BadPaddingException,
            IllegalBlockSizeException {
        String decryptedData;

        File file = new File(filePath);
        // A missing file reads as "", which every map loader treats as an empty map.
        if (file.exists()) {
            int size = (int) file.length();
            byte[] bytes = new byte[size];

            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bytes, 0, bytes.length);
            buf.close();

            String password = getOrCreatePassword();
            byte[] key = password.getBytes();

            byte[] aesKey = new byte[16];
            // The AES key is the first 16 bytes of the store password. Passwords are base-32
            // strings of up to 26 characters, so 16 characters are normally taken. A shorter
            // password leaves the rest of the array zero. This must stay identical to
            // writeEncrypted, or existing files stop decrypting.
            System.arraycopy(key, 0, aesKey, 0, key.length < 16 ? key.length : 16);
            SecretKeySpec secretKey = new SecretKeySpec(aesKey, "AES");
            byte[] contents;
            try {
                // writeEncrypted puts the 12-byte GCM nonce ahead of the ciphertext and its tag.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, bytes, 0, 12));
                contents = cipher.doFinal(bytes, 12, bytes.length - 12);
            } catch (BadPaddingException e) {
                // A file written in AES/ECB before GCM fails the tag check and is read as before.
                // A wrong key or a corrupt file usually surfaces here as BadPaddingException.
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
                contents = cipher.doFinal(bytes);
            }
            // Decoded with the platform default charset, the same one writeEncrypted encodes with.
            decryptedData = new String(contents, 0, contents.length);
        } else {
            decryptedData = "";
        }

        return decryptedData;
    }

    /**
     * Reads the hashed map of aws credentials from a file and decrypts them
     *
     * @return              hashed map of stored credentials <userId | [userKey, telmetiaKey, accessKey]>
     */
    public HashMap<String, ArrayList<String>> loadAwsCredentials() throws CertificateException,
            NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException,
            IOException, UnrecoverableKeyException, InvalidKeyException, NoSuchPaddingException, BadPaddingException,
            IllegalBlockSizeException {
        OpenpathLogging.v("loading aws credentials from file and decrypting");
        String decCredentials = readDecryptedFile(context.getFilesDir() + "op-aws-credentials");

        HashMap<String, ArrayList<String>> credentialsMap = new HashMap<>();

        for(String credentialsCsv : decCredentials.split("\n")){
            // Counts commas: "u1,a,b,c" has 3. Only lines with exactly four fields are kept, so no
            // field may contain a comma; other lines are dropped without notice.
            int commas = credentialsCsv.length() - credentialsCsv.replace(",","").length();
            if(credentialsCsv.length() > 0 && commas == 3) {
                String userId = credentialsCsv.split(",")[0];
                ArrayList<String> credentialsArray = new ArrayList<>();
                credentialsArray.add(credentialsCsv.split(",")[1]);
                credentialsArray.add(credentialsCsv.split(",")[2]);
                credentialsArray.add(credentialsCsv.split(",")[3]);
                credentialsMap.put(userId, credentialsArray);
                OpenpathLogging.v("loaded aws credential from file for user " + userId);
            }
        }

        return credentialsMap;
    }

    /**
     * Reads the hashed map of api tokens from a file and decrypts them
     *
     * @return              hashed map of stored api tokens
     */
    public HashMap<String, String> loadApiTokens() throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException,
            UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        OpenpathLogging.v("loading api tokens from file and decrypting");
        // Line format and empty-file handling are those of loadMap.
        return loadMap("op-api-tokens");
    }

    /**
     * Reads the hashed map of access tokens from a file and decrypts them
     *
     * @param userId    user identifier
     * @return              hashed map of stored access tokens <authId | accessToken>
     */
    public HashMap<String, String> getAccessTokens(String userId) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException {
        HashMap<String, String> accessTokens = loadMap("op-access-tokens");
        HashMap<String, String> userTokens = new HashMap<>();

        for (String authId: accessTokens.keySet()) {
            // saveMapWithPrefix writes keys as <userId>-<authId>, so a prefix test selects this
            // user's tokens.
            if (authId.startsWith(userId + "-")) {
                userTokens.put(authId, accessTokens.get(authId));
            }
        }

        return userTokens;
    }

    /**
     * Reads the hashed map of ACU configs from a file and decrypts them
     *
     * @param userId    user identifier
     * @return              hashed map of stored ACU configs <authId | acuConfig>
     */
    public HashMap<String, String> getAcuConfigs(String userId) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> configs = loadMap("op-acu-configs");
        HashMap<String, String> userConfigs = new HashMap<>();

        for(String authId: configs.keySet()){
            // Uses the same <userId>-<authId> key scheme as getAccessTokens.
            if(authId.startsWith(userId + "-")){
                userConfigs.put(authId, configs.get(authId));
            }
        }

        return userConfigs;
    }

    /**
     * Reads the hashed map of telmetia credentials from a file and decrypts them
     *
     * @param userId    user identifier
     * @return              map with subscriptionKey, integrationId and accessToken
     */
    public HashMap<String, String> getTelmetiaCredentials(String userId) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> telmetiaMap = loadMap("op-telmetia-credentials");
        HashMap<String, String> userTelmetiaCredentials = new HashMap<String, String>();

        if (telmetiaMap.get(userId) != null) {
            // The value is subscriptionKey:integrationId:accessToken. Fewer than three parts
            // throws ArrayIndexOutOfBoundsException, and extra parts are ignored. An unknown user
            // gives an empty map.
            String userCreds[] = telmetiaMap.get(userId).split(":");
            userTelmetiaCredentials.put("subscriptionKey", userCreds[0]);
            userTelmetiaCredentials.put("integrationId", userCreds[1]);
            userTelmetiaCredentials.put("accessToken", userCreds[2]);
        }

        return userTelmetiaCredentials;
    }

    /**
     * Gets all decrypted map values from an encrypted file
     *
     * @param fileName  name of file
     * @return              hashed map from file <Key | value>
     */
    public HashMap<String, String> loadMap(String fileName) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException,
            IllegalBlockSizeException {
        String decData = readDecryptedFile(context.getFilesDir() + fileName);

        HashMap<String, String> hashedMap = new HashMap<>();

        for (String kv : decData.split("\n")) {
            // Lines are key,value. The key ends at the first comma and the value keeps the rest,
            // commas included, so "u1,a,b" maps u1 to "a,b". Lines without a comma are skipped, a
            // repeated key keeps its last value, and values must not contain a newline.
            if (kv.length() > 0 && kv.indexOf(',') != -1) {
                String thisKey = kv.split(",")[0];
                String thisValue = kv.substring(kv.indexOf(",")+1);
                hashedMap.put(thisKey, thisValue);
            }
        }

        return hashedMap;
    }

    /// loads access tokens async and returns a map of acuOpals to token revisions
    public HashMap<String, String> loadUserTokenRevisions(String userId) {
        HashMap<String, String> accessTokenHashes = new HashMap<>();
        ExecutorService executor = Executors.newSingleThreadExecutor(new TitaniumThreadFactory());

        try {
            HashMap<String, String> tokens = new HashMap<>();
            // The load runs on a one-off titanium_security thread, but future.get() blocks until
            // it finishes, so the caller still waits for the file to be read and decrypted.
            Future<HashMap<String, String>> future = executor.submit(new AccessTokensLoader(this, userId));

            tokens = future.get();

            for (String key : tokens.values()) {
                JSONObject t = new JSONObject(key);
                // Stops at the first token whose JSON has no "revision". Each token needs
                // "acuOpal" and "revision" strings, and the result is empty if anything throws.
                if (!t.has("revision")) break;
                String acu = t.getString("acuOpal");
                String revision = t.getString("revision");
                accessTokenHashes.put(acu, revision);
            }
        } catch (Exception e) {
            OpenpathLogging.e("loadUserTokenRevisions error ", e);
        } finally {
            executor.shutdown();
        }

        return accessTokenHashes;
    }

    /// loads acu configs async and returns a map of acuOpals to phoneConfig hashes
    public HashMap<String, String> loadUserPhoneConfigHashes(String userId) {
        HashMap<String, String> configHashes = new HashMap<>();
        ExecutorService executor = Executors.newSingleThreadExecutor(new TitaniumThreadFactory());

        try {
            HashMap<String, String> tokens = new HashMap<>();
            Future<HashMap<String, String>> future = executor.submit(new AcuConfigsLoader(this, userId));

            tokens = future.get();

            for (String key : tokens.values()) {
                JSONObject t = new JSONObject(key);
                // Stops at the first config without "phoneConfig". Each config also needs
                // "acuOpal" and "hash" strings.
                if (!t.has("phoneConfig")) break;
                String acu = t.getString("acuOpal");
                String hash = t.getString("hash");
                configHashes.put(acu, hash);
            }
        } catch (Exception e) {
            OpenpathLogging.e("loadUserPhoneConfigHashes error ", e);
        } finally {
            executor.shutdown();
        }

        return configHashes;
    }

    public final class TitaniumThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            // Threads are named titanium_security and get the highest Java thread priority.
            Thread t = new Thread(r, "titanium_security");
            t.setPriority(Thread.MAX_PRIORITY);
            return t;
        }
    }

    /**
     * Gets the AWS CA chain certificates from the keystore
     *
     * @param userId        user identifier
     * @return              array of AWS CA certificates
     */
    public Certificate[] getAwsCaCerts(String userId) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            NoSuchProviderException, KeyStoreException {
        // Same alias family that addCaChain writes for CertScope.AWS.
        return getCertificatesByPrefix("opAwsCaCertAlias-" + userId);
    }

    /**
     * Adds AWS IoT certificate to user keypair
     *
     * @param userOpal  user identifier
     * @param data         json containing certificate data
     */
    public void addAwsIotCert(String userOpal, String data) throws IOException, KeyStoreException, CertificateException,
            NoSuchPaddingException, UnrecoverableKeyException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchProviderException, InvalidAlgorithmParameterException, JSONException {
        OpenpathLogging.v("adding user AWS IoT certs to user keypair");

        // One IoT certificate per user, always at suffix 0, so getCertificatesByPrefix returns it
        // in slot 0. Deleting by this prefix first replaces any earlier certificate.
        String certAlias = "opAwsCertAlias-" + userOpal + "-" + 0;

        //If cert already exists for alias then remove
        deleteAliasesWithPrefix(certAlias);

        JSONObject awsCertJson = new JSONObject(data);
        StringInputStream inputStream = new StringInputStream(awsCertJson.getString("certificate"));
        // The "certificate" field holds PEM text, parsed with the Spongy Castle factory.
        CertificateFactory certificateFactory = new CertificateFactory();
        Certificate awsCert = certificateFactory.engineGenerateCertificate(inputStream);

        KeyStore bksKs = loadBksKeyStore();
        bksKs.setCertificateEntry(certAlias, awsCert);

        // The in-memory change is persisted only here.
        saveBksKeyStore();
    }

    /**
     * Loads saved root CA cert
     *
     * @param userId           user identifier
     * @return                 KeyStore object for CA chain
     */
    public KeyStore buildCaKeyStore(String userId) throws KeyStoreException, CertificateException, NoSuchAlgorithmException,
            IOException, NoSuchProviderException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException {
        OpenpathLogging.v("loading ca");
        // Slot i of the chain takes aliases[i], so at most four certificates fit; a fifth would
        // throw ArrayIndexOutOfBoundsException. The order comes from the -0, -1, … suffixes
        // written by addCaChain.
        String aliases[] = {"org", "intermediate3", "intermediate2", "root"};

        // The CA certificates are loaded into a new KeyStore
        Certificate ca[] = getCaCerts(userId);
        // Create a store of the default type
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        ks.load(null, null);
        // Load the cert chain into keystore
        for(int i=0; i<ca.length; i++) {
            ks.setCertificateEntry(aliases[i], ca[i]);
        }

        return ks;
    }

    /**
     * Adds a user's NFC credential to an encrypted file
     *
     * @param userId            user identifier
     * @param credential        NFC credential to store
     */
    public void addNfcData(String userId, MobileNfcCredential credential) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException,
            NoSuchProviderException, IllegalBlockSizeException {
        OpenpathLogging.v("add nfc data to user keypair");

        // Field order must match the parse in getNfcData: appId, appReadKeyNumber, appReadKey,
        // fileNumber, fileOffset, fileData. No field may contain a comma.
        String credentialCsv = credential.appId + "," +
                credential.appReadKeyNumber + "," +
                credential.appReadKey + "," +
                credential.fileNumber + "," +
                credential.fileOffset + "," +
                credential.fileData;

        saveEntry(userId, credentialCsv, "op-nfc-data");
    }

    /**
     * Loads a user's NFC credential from an encrypted file
     *
     * @param userId            user identifier
     * @return                  the stored NFC credential, or null if none
     */
    public MobileNfcCredential getNfcCredential(String userId) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException {
        HashMap<String, String> nfcData = loadMap("op-nfc-data");

        if (nfcData.containsKey(userId)) {
            String values[] = nfcData.get(userId).split(",");
            // Fields 1, 3 and 4 must parse as int; a malformed entry throws NumberFormatException.
            return new MobileNfcCredential(values[0], Integer.parseInt(values[1]), values[2],
                    Integer.parseInt(values[3]), Integer.parseInt(values[4]), values[5]);
        }

        return null;
    }

    /**
     * Add map of values with keys prefixed by the user identifier
     *
     * @param userId            user identifier
     * @param filename          name of file
     * @param tokens            Opal I.D./Token map
     */
    public void saveMapWithPrefix(String userId, String filename, HashMap tokens) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> existingMap = loadMap(filename);

        // read in all existing tokens
        // add new tokens as $userId-$authId
        for (Object key: tokens.keySet()) {
            // For user "u1", key "acu9" is stored as "u1-acu9". An existing entry with that key is
            // replaced, and all other entries are kept.
            existingMap.put(userId + "-" + key, (String)tokens.get(key));
        }

        //Save the data using map
        String mapData = "";

        for(String authKey: existingMap.keySet()){
            // The whole file is rewritten from the map, so line order follows HashMap iteration.
            mapData += authKey + "," + existingMap.get(authKey) + "\n";
        }

        writeEncrypted(mapData, context.getFilesDir() + filename);
    }

    /**
     * Encrypts credentials and writes them to file
     *
     * @param data          credential data to write
     * @param path          path of file to write to
     */
    public void writeEncrypted(String data, String path) throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            UnrecoverableKeyException {
        String password = getOrCreatePassword();
        byte[] key = password.getBytes();

        // Use the first 16 bytes of same password for AES
        byte[] aesKey = new byte[16];
        // Same 16-byte key derivation as readDecryptedFile, so the two must change together.
        System.arraycopy(key, 0, aesKey, 0, key.length < 16 ? key.length : 16);
        SecretKeySpec secretKey = new SecretKeySpec(aesKey, "AES");
        // A fresh nonce for every write, stored ahead of the ciphertext for readDecryptedFile.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
        // getBytes uses the platform default charset, which readDecryptedFile decodes with.
        byte[] encKey = cipher.doFinal(data.getBytes());

        // Write the encrypted data to disk
        File encryptedKeyPair = new File(path);
        // FileOutputStream truncates, so the file holds only the latest ciphertext.
        OutputStream encryptedKeyOutputStream = new BufferedOutputStream(new FileOutputStream(encryptedKeyPair));
        encryptedKeyOutputStream.write(iv);
        encryptedKeyOutputStream.write(encKey);
        encryptedKeyOutputStream.close();
    }

    /**
     * Saves a key value pair to an encrypted file
     *
     * @param key       map key
     * @param value     map value
     * @param fileName  filename
     */
    public void saveEntry(String key, String value, String fileName) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        // Read, replace one key, rewrite the whole file; an existing key is overwritten.
        HashMap<String, String> map = loadMap(fileName);
        map.put(key, value);

        String mapData = "";
        for(String mapKey: map.keySet()){
            mapData += mapKey + "," + map.get(mapKey) + "\n";
        }

        writeEncrypted(mapData, context.getFilesDir() + fileName);
    }

    /**
     * Save aws credentials to an encrypted file
     *
     * @param userId        user identifier
     * @param userKey
     * @param telmetiaKey
     * @param accessKey
     */
    public void addAwsCredentials(String userId, String userKey, String telmetiaKey, String accessKey) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException,
            BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("adding aws credentials for " + userId + " to aws credentials file");

        HashMap<String, ArrayList<String>> credentialMap = loadAwsCredentials();

        ArrayList<String> credentialValueList = new ArrayList<>();
        credentialValueList.add(userKey);
        credentialValueList.add(telmetiaKey);
        credentialValueList.add(accessKey);
        credentialMap.put(userId, credentialValueList);

        String mapData = "";
        for(String mapKey: credentialMap.keySet()){
            // Written as userId,userKey,telmetiaKey,accessKey, with exactly three commas as
            // loadAwsCredentials requires. A comma inside any value makes the line unreadable on
            // the next load.
            mapData += mapKey + "," + credentialMap.get(mapKey).get(0) + "," + credentialMap.get(mapKey).get(1) + "," + credentialMap.get(mapKey).get(2) + "\n";
        }

        OpenpathLogging.v("encrypting aws credentials and writing to file");
        writeEncrypted(mapData, context.getFilesDir() + "op-aws-credentials");
    }

    /**
     * Reads the map of users' AWS IoT connection data from an encrypted file
     *
     * @return              hashed map of connection data <userId | connectionData>
     */
    public HashMap<String, String> loadAwsConnectionData() throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException,
            IllegalBlockSizeException {
        OpenpathLogging.v("loading aws connection data from file and decrypting");

        HashMap<String, String> awsConnectionDataMap = new HashMap<>();

        String decConnectionData = readDecryptedFile(context.getFilesDir() + "op-aws-connection-data");

        for (String userCsv : decConnectionData.split("\n")) {
            if (userCsv.length() > 0) {
                String userId = userCsv.split(",")[0];
                // Everything after the first comma is the value because the connection data is
                // JSON with commas. A line without a comma maps the whole line to itself, since
                // indexOf returns -1.
                String endpoint = userCsv.substring(userCsv.indexOf(",")+1);
                awsConnectionDataMap.put(userId, endpoint);
            }
        }

        return awsConnectionDataMap;
    }

    /**
     * Save aws connection data to an encrypted file
     *
     * @param userId
     * @param endpoint
     */
    public void addAwsConnectionData(String userId, String endpoint) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException, BadPaddingException,
            IllegalBlockSizeException {
        OpenpathLogging.v("adding aws connection data for " + userId + " to aws connection data file");

        HashMap<String, String> awsConnectionDataMap = loadAwsConnectionData();
        // The endpoint argument is the full JSON string; getAwsEndpoint reads its "endpoint"
        // field.
        awsConnectionDataMap.put(userId, endpoint);

        String mapData = "";
        for(String mapKey: awsConnectionDataMap.keySet()){
            mapData += mapKey + "," + awsConnectionDataMap.get(mapKey) + "\n";
        }

        OpenpathLogging.v("encrypting aws connection data and writing to file");
        writeEncrypted(mapData, context.getFilesDir() + "op-aws-connection-data");
    }

    /**
     * Clear All stored files, certs and keys
     */
    public void clearStoredData() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        //Remove stored keychain data
        File apiTokens = new File(context.getFilesDir() + "op-api-tokens");
        if(apiTokens.exists()){
            apiTokens.delete();
        }

        File nfcDataFile = new File(context.getFilesDir() + "op-nfc-data");
        if(nfcDataFile.exists()){
            nfcDataFile.delete();
        }

        File awsCredentials = new File(context.getFilesDir() + "op-aws-credentials");
        if(awsCredentials.exists()){
            awsCredentials.delete();
        }

        File awsConnectionData = new File(context.getFilesDir() + "op-aws-connection-data");
        if(awsConnectionData.exists()){
            awsConnectionData.delete();
        }

        File awsThingName = new File(context.getFilesDir() + "op-aws-thing-name");
        if(awsThingName.exists()){
            awsThingName.delete();
        }

        File awsClientIdsFile = new File(context.getFilesDir() + "op-aws-client-ids");
        if(awsClientIdsFile.exists()){
            awsClientIdsFile.delete();
        }

        File telmetiaCredentialsFile = new File(context.getFilesDir() + "op-telmetia-credentials");
        if(telmetiaCredentialsFile.exists()){
            telmetiaCredentialsFile.delete();
        }

        File alegionPayloads = new File(context.getFilesDir() + "op-telmetia-payloads");
        if(alegionPayloads.exists()){
            alegionPayloads.delete();
        }

        File accessTokenFile = new File(context.getFilesDir() + "op-access-tokens");
        if(accessTokenFile.exists()){
            accessTokenFile.delete();
        }

        File acuConfigsFile = new File(context.getFilesDir() + "op-acu-configs");
        if(acuConfigsFile.exists()){
            acuConfigsFile.delete();
        }

        // The password file and the opPassAlias key are removed together with every file encrypted
        // under that password. A new password could not decrypt any file left behind.
        File keyPassFile = new File(context.getFilesDir() + "op-ks-pass");
        if(keyPassFile.exists()){
            keyPassFile.delete();
        }

        File bksKsFile = new File(context.getFilesDir() + "op-bks-ks");
        if(bksKsFile.exists()){
            bksKsFile.delete();
        }

        //Remove KeyStore Data
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        if(keyStore.containsAlias("opPassAlias")) {
            keyStore.deleteEntry("opPassAlias");
        }
        // Dropping the cache makes the next loadBksKeyStore start from an empty store, since
        // op-bks-ks is gone.
        bksKeyStore = null;
    }

    /**
     * Remove the given user's entries from the encrypted files
     *
     * @param userId                                user identifier
     */
    public void deleteUserData(String userId) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        //Remove stored keychain data
        deleteFileEntry(userId, "op-api-tokens");
        deleteFileEntry(userId, "op-nfc-data");
        deleteFileEntry(userId, "op-aws-credentials");
        deleteFileEntry(userId, "op-aws-client-ids");
        deleteFileEntry(userId, "op-telmetia-credentials");
        deleteFileEntry(userId, "op-telmetia-payloads");
        deleteFileEntry(userId, "op-access-tokens");
        deleteFileEntry(userId, "op-acu-configs");
    }

    /**
     * Delete a entry for a user from an encrypted file
     *
     * @param userId                                user identifier
     * @param filePath                              the filepath to delete the entry from
     */
    public void deleteFileEntry(String userId, String filePath) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException {
        // A missing file loads as empty and is then written back as an encrypted empty file.
        HashMap<String, String> tokens = loadMap(filePath);
        String data = "";

        for(String id: tokens.keySet()){
            if(!id.equals(userId) && !id.startsWith(userId + "-")){
                // Values are written back unchanged, so multi-field values such as AWS credentials
                // keep their comma format.
                data += id + "," + tokens.get(id) + "\n";
            }
        }

        writeEncrypted(data, context.getFilesDir() + filePath);
    }

    /**
     * Encodes a certificate as a PEM object
     */
    public final class CertificatePemGenerator implements PemObjectGenerator {
        public final Certificate certificate;

        public CertificatePemGenerator(Certificate certificate) {
            this.certificate = certificate;
        }

        @Override
        public PemObject generate() {
            try {
                return new PemObject("CERTIFICATE", certificate.getEncoded());
            } catch (CertificateEncodingException e) {
                OpenpathLogging.e("failed to generate pem", e);
                // Returns null after logging when the certificate cannot be encoded.
                return null;
            }
        }
    }

    /**
     * Loads all certificate chain PEMs from the keystore
     *
     * @param userId           user identifier
     * @return      ArrayList containing PEM strings of the user's cert chain
     */
    public ArrayList<String> getCertChainPems(String userId) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        ArrayList<String> chainPems = new ArrayList<>();
        Certificate certChain [] = getCertificatesByPrefix("opCertAlias-" + userId);

        //Don't grab index 0, the user's own cert
        for(int i=1; i < certChain.length; i++){
            // Index 0 holds the user's own certificate (see getCertificatePem). The rest come back
            // in stored suffix order.
            Certificate cert = certChain[i];
            String chainPem = null;

            try (StringWriter writer = new StringWriter()) {
                try (PemWriter pemWriter = new PemWriter(writer)) {
                    pemWriter.writeObject(new CertificatePemGenerator(cert));
                }
                // PemWriter must be closed before toString so its buffered output reaches the
                // StringWriter.
                chainPem = writer.toString();
            }

            chainPems.add(chainPem);
        }

        return chainPems;
    }

    /**
     * Loads a certificate PEM from the keystore
     *
     * @param userId       user identifier
     * @return           String value of the user's PEM certificate
     */
    public String getCertificatePem(String userId) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        // Throws ArrayIndexOutOfBoundsException when no opCertAlias-<userId> alias exists;
        // userCert is null only when the aliases skip suffix 0.
        Certificate userCert = getCertificatesByPrefix("opCertAlias-" + userId)[0];

        String userCertPem = null;

        if (userCert != null) {
            try (StringWriter writer = new StringWriter()) {
                try (PemWriter pemWriter = new PemWriter(writer)) {
                    pemWriter.writeObject(new CertificatePemGenerator(userCert));
                }
                userCertPem = writer.toString();
            }
        } else {
            userCertPem = "";
        }

        return userCertPem;
    }

    /**
     * Loads the CA chain certificates from the keystore
     *
     * @param userId         user identifier
     * @return  array of CA chain certificates
     */
    public Certificate[] getCaCerts(String userId) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException {

        return getCertificatesByPrefix("opCaCertAlias-" + userId);
    }

    /**
     * Adds the CA certificate chain to the user keypair
     *
     * @param userId   user identifier
     * @param chain     json containing cert chain data
     * @param scope     additional prefix scope
     */
    public void addCaChain(String userId, String chain, CertScope scope) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            NoSuchProviderException, KeyStoreException, JSONException {
        OpenpathLogging.v("add ca chain to user keypair");

        // Old entries are deleted first so a shorter new chain leaves no stale higher suffixes,
        // which getCertificatesByPrefix would count.
        String caCertAlias = scope == CertScope.AWS ? "opAwsCaCertAlias-" + userId : "opCaCertAlias-" + userId;

        //If cert already exists for alias then remove
        deleteAliasesWithPrefix(caCertAlias);

        //Add certs to keystore in organized format
        JSONObject caChainOrganized = new JSONObject(chain);
        // Expected shape is {"caChain":[{"pem":"..."}, ...]}. Array order becomes alias suffix
        // order.
        JSONArray chainJson = caChainOrganized.getJSONArray("caChain");

        CertificateFactory certificateFactory = new CertificateFactory();
        Certificate certChain[] = new Certificate[chainJson.length()];

        for(int i=0; i<chainJson.length(); i++){
            JSONObject chainIndex = chainJson.getJSONObject(i);
            String certPem = chainIndex.getString("pem");
            StringInputStream inputStream = new StringInputStream(certPem);
            Certificate chainCert = certificateFactory.engineGenerateCertificate(inputStream);
            certChain[i] = chainCert;
        }

        // Load the BKS key store
        KeyStore keyStore = loadBksKeyStore();
        // Load the cert chain
        for(int j=0; j<certChain.length; j++) {
            String inc = j + "";
            // The alias is <prefix>-<index>, e.g. opCaCertAlias-u1-0, -1, -2, the exact names
            // getCertificatesByPrefix looks up.
            keyStore.setCertificateEntry(caCertAlias + "-" + inc, certChain[j]);
        }

        saveBksKeyStore();
    }

    /**
     * Loads the BKS key store from disk, or creates an empty one
     *
     * @return  BKS KeyStore object
     */
    public KeyStore loadBksKeyStore()
            throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException,
            KeyStoreException, InvalidAlgorithmParameterException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException {
        OpenpathLogging.v("loadBKSKeyStore " + bksKeyStore);
        // Loaded once per instance. Later calls return the cached store even if the file changes
        // on disk.
        if (bksKeyStore == null) {
            KeyStore store = KeyStore.getInstance("BKS");
            // if the file doesn't exist, we'll create it
            if (new File(context.getFilesDir() + "op-bks-ks").exists()) {
                try (FileInputStream inStream = new FileInputStream(context.getFilesDir() + "op-bks-ks")) {
                    // The store file uses the same password as the encrypted map files.
                    store.load(inStream, getOrCreatePassword().toCharArray());
                }

            } else {
                // With no file yet the store starts empty, and nothing is written until
                // saveBksKeyStore.
                store.load(null);
            }
            bksKeyStore = store;
        }
        return bksKeyStore;
    }

    /**
     * Saves the BKS key store with the user keypairs and certificates
     */
    public void saveBksKeyStore() throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException,
            KeyStoreException {
        // Writes whatever the cached store holds, including changes other methods made since the
        // last save.
        KeyStore keyStore = loadBksKeyStore();

        // Save the key store to disk
        java.io.FileOutputStream fOut = new java.io.FileOutputStream(context.getFilesDir() + "op-bks-ks");
        // Use a password that can be used to encrypt the key store
        char[] password = getOrCreatePassword().toCharArray();
        // FileOutputStream has already truncated op-bks-ks, so the file is complete only after
        // store returns.
        keyStore.store(fOut, password);
        fOut.close();
    }

    /**
     * Remove all aliases from keystore that begin with the prefix keyAlias + userId
     *
     * @param prefix                    alias key
     */
    public void deleteAliasesWithPrefix(String prefix)
            throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException,
            NoSuchProviderException {
        KeyStore keyStore = loadBksKeyStore();
        Enumeration<String> aliases = keyStore.aliases();
        while(aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if(alias.startsWith(prefix)){
                OpenpathLogging.v("deleting " + alias + " from keystore");
                // Only the in-memory store changes; callers persist with saveBksKeyStore.
                keyStore.deleteEntry(alias);
            }
        }
    }

    /**
     * Gets all certificates from a storage Keystore given a key and prefix
     *
     * @param keyAliasPrefix    key map
     * @return          array of certificate objects
     */
    public Certificate[] getCertificatesByPrefix(String keyAliasPrefix) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        KeyStore keyStore = loadBksKeyStore();

        HashMap<String,Certificate> certMap = new HashMap<>();
        for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements(); ) {
            String alias = aliases.nextElement();
            if (alias.startsWith(keyAliasPrefix)) { // only get matching certs
                certMap.put(alias, keyStore.getCertificate(alias));
            }
        }

        // order the certs by their numeric alias suffix
        Certificate[] certs = new Certificate[certMap.size()];
        // The array has one slot per matching alias, and slot i takes <prefix>-i. Aliases -0, -1,
        // -2 give a sorted three-element array; aliases -0 and -2 give [cert0, null].
        for (int i = 0; i < certMap.size(); i++) {
            certs[i] = certMap.get(keyAliasPrefix + "-" + i);
        }

        return certs;
    }

    /**
     * Loads the key store password, creating the wrapping keypair and a new random password if needed.
     *
     * @return       the key store password
     */
    public String getOrCreatePassword() throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, UnrecoverableKeyException, IOException, CertificateException,
            InvalidKeyException, NoSuchPaddingException {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        androidKeyStore.load(null);

        // This keypair only wraps the store password. Losing it leaves op-ks-pass undecryptable.
        if (!androidKeyStore.containsAlias("opPassAlias")) {
            OpenpathLogging.v("generating new password keypair");
            // Create new key if needed
            AlgorithmParameterSpec keyGenParams;
            KeyPairGenerator kpg;
            // API 23+ uses KeyGenParameterSpec. Older releases need the deprecated
            // KeyPairGeneratorSpec, which takes subject, serial and validity dates for a
            // self-signed certificate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                KeyGenParameterSpec.Builder builder = CredentialStoreApiHelper.newKeyGenBuilder();
                // PKCS#1 encryption padding must be allowed because the password is wrapped with
                // RSA/NONE/PKCS1Padding.
                keyGenParams = builder
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .build();
            } else {
                kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The self-signed certificate is valid for 30 years from creation.
                end.add(Calendar.YEAR, 30);

                @SuppressWarnings("deprecation")
                KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context);
                keyGenParams = builder.setAlias("opPassAlias")
                        .setSubject(new X500Principal("CN=opPassAlias"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
            }

            kpg.initialize(keyGenParams);
            kpg.generateKeyPair();
        }

        OpenpathLogging.v("loaded password keypair");

        File keyPasswordFile = new File(context.getFilesDir() + "op-ks-pass");
        String password;

        // The stored password is used only when both the file and the key exist. Otherwise a new
        // password is made and the file is overwritten.
        if (keyPasswordFile.exists() && androidKeyStore.containsAlias("opPassAlias")) {
            OpenpathLogging.v("loading password from file and decrypting");

            // Read the encrypted password from the file system
            int size = (int) keyPasswordFile.length();
            byte[] bytes = new byte[size];
            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(keyPasswordFile))) {
                buf.read(bytes, 0, bytes.length);
            }

            // Reconstruct password
            PrivateKey pk = (PrivateKey)androidKeyStore.getKey("opPassAlias", null);
            Cipher output = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            output.init(Cipher.DECRYPT_MODE, pk);
            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(bytes), output);
            ArrayList<Byte> values = new ArrayList<Byte>();
            int nextByte;
            // Bytes are collected one at a time because the decrypted length is unknown until the
            // stream ends.
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            // Fill in the bytes
            byte[] bs = new byte[values.size()];
            for (int i = 0; i < bs.length; i++) {
                bs[i] = values.get(i);
            }
            // The password is plain ASCII base-32, so UTF-8 decoding matches the default-charset
            // getBytes used when it was encrypted.
            password = new String(bs, 0, bs.length, "UTF-8");

            OpenpathLogging.v("loaded password from file");
        } else {
            // Generate new random passwords if we don't have one yet saved
            password = new BigInteger(130, new SecureRandom()).toString(32);
            OpenpathLogging.v("generated new password");

            // Store the password away for later retrieval
            OpenpathLogging.v("encrypting new password and saving to file");
            // Write encrypted password to disk
            Certificate cert = androidKeyStore.getCertificate("opPassAlias");
            // On both key paths the certificate under opPassAlias carries the public key, so
            // encryption needs no private-key access.
            PublicKey publicKey = cert.getPublicKey();

            // Encrypt the password with the public key
            Cipher input = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            input.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] passwordBytes = password.getBytes();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
            cipherOutputStream.write(passwordBytes);
            // close() flushes the final cipher block; reading outputStream before it would lose
            // the ciphertext.
            cipherOutputStream.close();

            byte[] vals = outputStream.toByteArray();
            OutputStream bufPass = new BufferedOutputStream(new FileOutputStream(keyPasswordFile));
            bufPass.write(vals);
            bufPass.close();
        }
        return password;
    }


    /**
     * Rewrites op-aws-thing-name in the userId,thingName format loadThingNames parses. A comma
     * inside thingName is cut off on reload.
     */
    public void addThingName(String userId, String thingName) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException,
            KeyStoreException, IllegalBlockSizeException {
        OpenpathLogging.v("adding thing name for " + userId + " to thing name file");

        HashMap<String, String> thingNameMap = loadThingNames();
        thingNameMap.put(userId, thingName);

        String mapData = "";
        for(String mapKey: thingNameMap.keySet()){
            mapData += mapKey + "," + thingNameMap.get(mapKey) + "\n";
        }

        OpenpathLogging.v("encrypting things names and writing to file");
        writeEncrypted(mapData, context.getFilesDir() + "op-aws-thing-name");
    }

    public String getThingName(String userId) {
        OpenpathLogging.v("loading thingName for " + userId);

        // Stays "" when the user has no thing name or the file cannot be read.
        String thingName = "";

        try {
            HashMap<String, String> thingNameMap = loadThingNames();

            for(String userInt: thingNameMap.keySet()){
                if(userInt.equals(userId)){
                    thingName = thingNameMap.get(userInt);
                    break;
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error loading userOpal thingName", e);
        }

        return thingName;
    }

    public String sign(String userId, String nonce) throws NoSuchAlgorithmException,
            CertificateException, NoSuchPaddingException, UnrecoverableKeyException, IOException,
            KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException,
            InvalidKeyException, SignatureException {
        // Grab the user keypair and use signature wrapper and our keypair to generate signature
        KeyStore bksKeyStore = loadBksKeyStore();
        String keyAlias = "opKeyAlias-" + userId;
        // The key under opKeyAlias-<userId> must be an EC key for SHA256withECDSA; a missing entry
        // makes initSign fail.
        Signature signature = Signature.getInstance("SHA256withECDSA");

        // Generate a digital combination of data and our keypair
        signature.initSign((PrivateKey)bksKeyStore.getKey(keyAlias, null));
        // The nonce is signed as US-ASCII bytes, so the verifier must hash the same bytes.
        signature.update(nonce.getBytes(StandardCharsets.US_ASCII));
        byte[] sigBytes = signature.sign();
        // NO_WRAP keeps the Base64 signature on one line.
        return Base64.encodeToString(sigBytes, Base64.NO_WRAP);
    }

    /** The user's key store, as buildUserKeyStore builds it. */
    public KeyStore buildKeyStore(String userId) throws CertificateException, NoSuchAlgorithmException, IOException,
            NoSuchProviderException, KeyStoreException, UnrecoverableKeyException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, InvalidKeyException {
        try {
            return buildUserKeyStore(userId);
        } catch (UnrecoverableKeyException e) {
            throw e;
        } catch (UnrecoverableEntryException e) {
            throw new UnrecoverableKeyException(e.getMessage());
        }
    }

    public KeyStore getKeyStore() throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException,
            KeyStoreException, InvalidAlgorithmParameterException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException {
        return loadBksKeyStore();
    }

    public void saveKeyStore() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException,
            KeyStoreException {
        saveBksKeyStore();
    }

    public void deleteAliases(String prefix) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            InvalidKeyException, NoSuchProviderException {
        deleteAliasesWithPrefix(prefix);
    }

    /** Stores the CA chain of a certificate response in the scope's alias family. */
    public void saveCertificate(String userId, String certificate, CertScope scope) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException, JSONException {
        addCaChain(userId, certificate, scope);
    }

    /** Saves one value under the key in the encrypted file. */
    public void saveToFile(String key, String value, String fileName) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        saveEntry(key, value, fileName);
    }

    /** Removes the user's entry from the encrypted file. */
    public void removeValue(String userId, String fileName) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        deleteFileEntry(userId, fileName);
    }

    public void storeAwsCredentials(String userId, String userKey, String telmetiaKey, String accessKey) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException,
            BadPaddingException, IllegalBlockSizeException {
        addAwsCredentials(userId, userKey, telmetiaKey, accessKey);
    }

    public void storeAwsCertificate(String userOpal, String data) throws IOException, KeyStoreException, CertificateException,
            NoSuchPaddingException, UnrecoverableKeyException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchProviderException, InvalidAlgorithmParameterException, JSONException {
        addAwsIotCert(userOpal, data);
    }

    public void storeAwsEndpoint(String userId, String endpoint) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException, BadPaddingException,
            IllegalBlockSizeException {
        addAwsConnectionData(userId, endpoint);
    }

    public void storeAwsThingName(String userId, String thingName) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        addThingName(userId, thingName);
    }

    /**
     * Saves the user's entry permission tokens (acuOpal -> token) to op-access-tokens, where
     * getAccessTokens reads them. Runs on a background executor, so a failure is only logged.
     */
    public void savePermissionTokens(HashMap<String, String> tokens, String userId) {
        try {
            saveMapWithPrefix(userId, "op-access-tokens", tokens);
        } catch (Exception e) {
            OpenpathLogging.e("error saving permission tokens", e);
        }
    }

    /**
     * Saves the user's phone configs (acuOpal -> config) to op-acu-configs, where getAcuConfigs
     * reads them. Runs on a background executor, so a failure is only logged.
     */
    public void saveTelmetiaCredentials(String userId, HashMap<String, String> configs) {
        try {
            saveMapWithPrefix(userId, "op-acu-configs", configs);
        } catch (Exception e) {
            OpenpathLogging.e("error saving phone configs", e);
        }
    }
}
