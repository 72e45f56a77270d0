/*
 * Returns the part of a path after its last slash, or the whole path when it has none, since
 * lastIndexOf then gives -1.
 */
package com.torbedor.iReader.util;

public final class StringUtil {

    // 取路径中最后一个 '/' 之后的文件名
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
