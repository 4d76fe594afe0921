// Stand-in backend (stubs/backend): the image captcha of APP_vercode, drawn as a PNG by hand.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Four-digit image captchas. The client loads the image with no cookie or id, so a captcha is
 * bound to the client's address: the latest one drawn for an address is the one
 * {@link #check} accepts (once, within five minutes).
 */
public final class Captcha {
    private static final int[][] DIGITS = {
            {0b01110, 0b10001, 0b10011, 0b10101, 0b11001, 0b10001, 0b01110},
            {0b00100, 0b01100, 0b00100, 0b00100, 0b00100, 0b00100, 0b01110},
            {0b01110, 0b10001, 0b00001, 0b00010, 0b00100, 0b01000, 0b11111},
            {0b11111, 0b00010, 0b00100, 0b00010, 0b00001, 0b10001, 0b01110},
            {0b00010, 0b00110, 0b01010, 0b10010, 0b11111, 0b00010, 0b00010},
            {0b11111, 0b10000, 0b11110, 0b00001, 0b00001, 0b10001, 0b01110},
            {0b00110, 0b01000, 0b10000, 0b11110, 0b10001, 0b10001, 0b01110},
            {0b11111, 0b00001, 0b00010, 0b00100, 0b01000, 0b01000, 0b01000},
            {0b01110, 0b10001, 0b10001, 0b01110, 0b10001, 0b10001, 0b01110},
            {0b01110, 0b10001, 0b10001, 0b01111, 0b00001, 0b00010, 0b01100}};
    private static final int SCALE = 4;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> textByClient = new HashMap<>();
    private final Map<String, Long> expiry = new HashMap<>();

    /** A new captcha for this client; returns its text (the image comes from {@link #png}). */
    public String issue(String client) {
        String text = String.format("%04d", random.nextInt(10_000));
        textByClient.put(client, text);
        expiry.put(client, System.currentTimeMillis() + SmsCodes.LIFETIME_MS);
        return text;
    }

    /** Accepts the latest captcha of this client once; refuses a wrong, old or missing one. */
    public void check(String client, String answer) {
        String text = textByClient.remove(client);
        Long until = expiry.remove(client);
        if (text == null || until < System.currentTimeMillis()) throw ApiError.fail("请先获取图形验证码");
        if (!text.equals(answer.trim())) throw ApiError.fail("图形验证码错误");
    }

    /** The text drawn as a grey-scale PNG with some noise. */
    public byte[] png(String text) {
        int w = (text.length() * 7 + 3) * SCALE, h = 11 * SCALE;
        byte[][] px = new byte[h][w];
        for (byte[] row : px) java.util.Arrays.fill(row, (byte) 235);
        for (int i = 0; i < w * h / 12; i++) px[random.nextInt(h)][random.nextInt(w)] = (byte) (120 + random.nextInt(100));
        for (int c = 0; c < text.length(); c++) {
            int[] glyph = DIGITS[text.charAt(c) - '0'];
            int x0 = (2 + c * 7) * SCALE, y0 = (2 + random.nextInt(2)) * SCALE;
            for (int gy = 0; gy < 7; gy++) {
                for (int gx = 0; gx < 5; gx++) {
                    if ((glyph[gy] >> (4 - gx) & 1) == 0) continue;
                    for (int dy = 0; dy < SCALE; dy++) {
                        for (int dx = 0; dx < SCALE; dx++) px[y0 + gy * SCALE + dy][x0 + gx * SCALE + dx] = (byte) 30;
                    }
                }
            }
        }
        return png(px);
    }

    /** Grey-scale pixels (rows of 0..255) as an 8-bit grey PNG. */
    static byte[] png(byte[][] px) {
        int w = px[0].length, h = px.length;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (byte[] row : px) {
                    z.write(0); // filter: none
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 0, 0, 0, 0}); // 8-bit grey, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
