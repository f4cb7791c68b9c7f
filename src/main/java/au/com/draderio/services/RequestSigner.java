/*
 * Signs a request by AES-encrypting its method name and URL path, keyed by the Base64-decoded
 * salt. The Base64 result goes in the ApiData header, alongside ApiKey. Any failure, such as a bad
 * URL or key, is rethrown as a RuntimeException.
 */
package au.com.draderio.services;

import android.util.Base64;

import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RequestSigner
{
	public static void signRequest(SignableRequest request, String key, String salt)
	{
		try
		{
			String verb = request.getMethodName();

			// Build the string to be signed.
			String toSign = "method: "+verb+"\r\n";

			URL url = new URL(request.getUrl());
			String query = url.getQuery();
			if (query != null)
				toSign += "uri:"+url.getPath()+"?"+query+"\r\n";
			else
				toSign += "uri:"+url.getPath()+"\r\n";

			// Encrypt string.
			byte[] signBytes = toSign.getBytes("UTF-8");


			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");

			byte[] saltBytes = Base64.decode(salt, Base64.DEFAULT);

			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(saltBytes, "AES"));
			byte[] encryptBytes = cipher.doFinal(signBytes);
			String base64 = new String(Base64.encode(encryptBytes, Base64.NO_WRAP), "UTF-8");


			request.getHeaders().put("ApiData", base64);
			request.getHeaders().put("ApiKey", key);
		}
		catch (Exception e)
		{
			throw new RuntimeException("Unable to sign request", e);
		}
	}
}
