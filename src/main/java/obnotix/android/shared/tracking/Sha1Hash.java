package obnotix.android.shared.tracking;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>Very simple encoder, from string to SHA-1 hex string.</p>
 * 
 */
public final class Sha1Hash {

  /**
   * Encodes the given input using SHA1.
   * 
   * @param input
   * @return {@link String} containing the lowercase hex SHA1 hash, or an empty string if SHA-1 is unavailable.
   */
  public static String sha1Hex(String input) {

    // The empty string is returned when SHA-1 is unavailable.
    String result = "";
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      // Uses the platform default charset, so non-ASCII input may hash differently across devices.
      md.update(input.getBytes());
      byte[] output = md.digest();
      StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < output.length; i++) {
        // Adding 0x100 forces three hex digits, and substring(1) keeps two. For example, byte 0x0A
        // becomes "10a", then "0a".
        buffer.append(Integer.toHexString(0x0100 + (output[i] & 0x00FF)).substring(1));
      }

      result = buffer.toString();
    }
    catch (final NoSuchAlgorithmException e) {
    }

    return result;
  }
}
