/*
 * Answers the sign-in paths from in-memory state, and each handler builds its reply with
 * StubApiServer.reply. Steps must come in order. A picture code issued under a random 16-digit sid
 * must be echoed as verify with that sid before sendSms stores a 6-digit code for the phone, and
 * smsLogin must then present that code. Each code is removed after its one successful use, and
 * each one-tap login token is accepted once. configure must run first, because it sets the private
 * key that decrypt, and so every phone check, needs. signIn is synchronized because it reads and
 * appends to the shared accounts array, giving a new account the largest existing id plus one.
 */
package stubs.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * Sign-in for the stub server (StubApiServer): picture codes (user/oauth2/verify, a PNG it draws, as a
 * data URL), SMS codes (user/oauth2/sendsms; standing in for the SMS gateway it writes "phone: code" to
 * smsLog), SMS login and one-tap login (user/oauth2/phoneverifylogin; standing in for the carrier, each
 * login token, used once, stands for the setting one_tap_phone). Phones arrive encrypted with the app's
 * RSA public key; the setting rsa_private_key (PKCS#8, Base64) is its pair. A phone with no account gets
 * one. Settings: the "login" object of a data file.
 */
public final class LoginService {

    /** 3x5 pixel digits 0-9, rows top to bottom. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    private final StubApiServer server;
    private final JsonArray accounts;
    private final Map<String, String> tokens;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> pictureCodes = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Set<String> usedLoginTokens = ConcurrentHashMap.newKeySet();
    private final List<String> smsLog = new CopyOnWriteArrayList<>();
    private PrivateKey privateKey;
    private String oneTapPhone = "";

    LoginService(StubApiServer server, JsonArray accounts, Map<String, String> tokens) {
        this.server = server;
        this.accounts = accounts;
        this.tokens = tokens;
    }

    void configure(JsonObject settings) {
        if (settings.has("one_tap_phone")) oneTapPhone = settings.get("one_tap_phone").getAsString();
        if (settings.has("rsa_private_key")) {
            try {
                byte[] der = Base64.getDecoder().decode(settings.get("rsa_private_key").getAsString());
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            } catch (GeneralSecurityException e) {
                throw new IllegalArgumentException("rsa_private_key", e);
            }
        }
    }

    /** The reply for a sign-in path, or null for any other path. */
    JsonObject answer(String path, Map<String, String> params) {
        switch (path) {
            case "user/oauth2/verify":
                return pictureCode();
            case "user/oauth2/sendsms":
                return sendSms(params);
            case "user/oauth2/smslogin":
                return smsLogin(params);
            case "user/oauth2/phoneverifylogin":
                return oneTapLogin(params.getOrDefault("login_token", ""));
            default:
                return null;
        }
    }

    /** The SMS messages sent, oldest first, each "phone: code". */
    public List<String> smsLog() {
        return List.copyOf(smsLog);
    }

    /** The code drawn in the picture of sid (what the user reads off it). */
    public String pictureCode(String sid) {
        return pictureCodes.get(sid);
    }

    /** The account id that token is signed in as, or null. */
    public String accountOf(String token) {
        return tokens.get(token);
    }

    /** The plain text of an RSA-encrypted Base64 value, or null when it is not one. */
    public String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private JsonObject pictureCode() {
        String sid = digits(16);
        String code = digits(4);
        pictureCodes.put(sid, code);
        JsonObject info = new JsonObject();
        info.addProperty("sid", sid);
        info.addProperty("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(draw(code)));
        return StubApiServer.reply(0, "", info);
    }

    private JsonObject sendSms(Map<String, String> params) {
        String phone = phone(params);
        if (phone == null) return StubApiServer.reply(3, "手机号格式不正确", null);
        String sid = params.getOrDefault("sid", "");
        if (!params.getOrDefault("verify", "").equals(pictureCodes.get(sid))) {
            return StubApiServer.reply(2, "图片验证码错误", null);
        }
        pictureCodes.remove(sid);
        String code = digits(6);
        smsCodes.put(phone, code);
        smsLog.add(phone + ": " + code);
        return StubApiServer.reply(0, "", null);
    }

    private JsonObject smsLogin(Map<String, String> params) {
        String phone = phone(params);
        if (phone == null) return StubApiServer.reply(3, "手机号格式不正确", null);
        if (!params.getOrDefault("code", "").equals(smsCodes.get(phone))) {
            return StubApiServer.reply(4, "验证码错误", null);
        }
        smsCodes.remove(phone);
        return signIn(phone);
    }

    private JsonObject oneTapLogin(String loginToken) {
        if (loginToken.isEmpty() || !usedLoginTokens.add(loginToken)) {
            return StubApiServer.reply(5, "一键登录失败，请使用短信验证码登录", null);
        }
        return signIn(oneTapPhone);
    }

    /** A new token for the account of phone, made first if there is none. */
    private synchronized JsonObject signIn(String phone) {
        String id = null;
        long last = 0;
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.has("phone") && account.get("phone").getAsString().equals(phone)) id = account.get("id").getAsString();
            last = Math.max(last, account.get("id").getAsLong());
        }
        if (id == null) {
            id = String.valueOf(last + 1);
            JsonObject account = new JsonObject();
            account.addProperty("id", id);
            account.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
            account.addProperty("avatar", "{base}files/avatar.png");
            account.addProperty("phone", phone);
            account.addProperty("beans", 0);
            accounts.add(account);
        }
        JsonObject info = new JsonObject();
        info.addProperty("access_token", server.issueToken(id));
        return StubApiServer.reply(0, "", info);
    }

    /** The decrypted phone parameter when it is a mainland mobile number, else null. */
    private String phone(Map<String, String> params) {
        String phone = decrypt(params.getOrDefault("phone", ""));
        return phone != null && phone.matches("1\\d{10}") ? phone : null;
    }

    private String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) digits.append(random.nextInt(10));
        return digits.toString();
    }

    /** The code in black 3x5 digits scaled by 4 on white, as PNG. */
    private static byte[] draw(String code) {
        int scale = 4;
        BufferedImage image = new BufferedImage(code.length() * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xFFFFFF);
        }
        for (int i = 0; i < code.length(); i++) {
            String digit = DIGITS[code.charAt(i) - '0'];
            for (int p = 0; p < 15; p++) {
                if (digit.charAt(p) != '1') continue;
                for (int dx = 0; dx < scale; dx++) {
                    for (int dy = 0; dy < scale; dy++) {
                        image.setRGB((1 + i * 4 + p % 3) * scale + dx, (1 + p / 3) * scale + dy, 0);
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
