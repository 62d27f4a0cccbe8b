package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reads the app's own signing certificate from the package manager. A package for which the
 * platform gives no certificate makes the read fail (never a pass).
 */
public final class PackageSignatures {
    private PackageSignatures() {
    }

    /** The SHA-256 of the current signing certificate, as lower-case hex. */
    public static String readSignature(Context context) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        Signature[] signers;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            signers = info.signingInfo != null ? info.signingInfo.getApkContentsSigners() : null;
        } else {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signers = info.signatures;
        }
        if (signers == null || signers.length == 0 || signers[0] == null) {
            throw new IllegalStateException("no signing certificate for " + packageName);
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray());
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
