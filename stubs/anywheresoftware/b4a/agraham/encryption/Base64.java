// Stand-in for the B4A Base64 library (anywheresoftware.b4a.agraham.encryption.Base64) on
// java.util.Base64: bytes to Base64 text bytes and back.
package anywheresoftware.b4a.agraham.encryption;

import java.util.Arrays;

public class Base64 {
	public byte[] EncodeBtoB(byte[] data, int start, int length) {
		return java.util.Base64.getEncoder().encode(Arrays.copyOfRange(data, start, start + length));
	}

	/** Line breaks in the text are skipped. */
	public byte[] DecodeBtoB(byte[] data, int start, int length) {
		return java.util.Base64.getMimeDecoder().decode(Arrays.copyOfRange(data, start, start + length));
	}
}
