// Stand-in for Chaquopy's PyObject: a module, whose callAttr runs the named function in python3, or
// the str() of a call's result.
package com.chaquo.python;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class PyObject {
    private static final String RUNNER = "import importlib, json, sys\n"
            + "sys.path.insert(0, sys.argv[1])\n"
            + "module, name, args = json.load(sys.stdin)\n"
            + "try:\n"
            + "    sys.stdout.write(str(getattr(importlib.import_module(module), name)(*args)))\n"
            + "except Exception as e:\n"
            + "    sys.stderr.write(str(e))\n"
            + "    sys.exit(1)\n";

    private final String module;
    private final String str;

    PyObject(String module, String str) {
        this.module = module;
        this.str = str;
    }

    /** Calls module.name(*args); strings and string arrays go over as Python str and list. */
    public PyObject callAttr(String name, Object... args) {
        StringBuilder json = new StringBuilder("[").append(quote(module)).append(',').append(quote(name)).append(",[");
        for (int i = 0; i < args.length; i++) {
            json.append(i == 0 ? "" : ",");
            // Every argument, even a number or boolean, goes over as a Python str (arrays as a
            // list of str), unlike Chaquopy, which passes Java numbers and booleans as Python int,
            // float and bool.
            if (args[i] instanceof Object[]) {
                Object[] items = (Object[]) args[i];
                json.append('[');
                for (int j = 0; j < items.length; j++) {
                    json.append(j == 0 ? "" : ",").append(quote(String.valueOf(items[j])));
                }
                json.append(']');
            } else {
                json.append(quote(String.valueOf(args[i])));
            }
        }
        json.append("]]");
        try {
            Process process = new ProcessBuilder(System.getProperty("chaquopy.python", "/usr/bin/python3"), "-c", RUNNER,
                    System.getProperty("chaquopy.source", "src/main/python")).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            String out = read(process.getInputStream());
            String err = read(process.getErrorStream());
            if (process.waitFor() != 0) {
                throw new RuntimeException(err.trim());
            }
            // Only the result's str() text is kept, unlike Chaquopy, whose PyObject wraps the
            // Python object itself.
            return new PyObject(null, out);
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        stream.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 || c > 0x7e ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return out.append('"').toString();
    }

    @Override
    public String toString() {
        return str != null ? str : "<module '" + module + "'>";
    }
}
