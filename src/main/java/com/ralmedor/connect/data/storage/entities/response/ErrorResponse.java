/*
 * Holds the errors reported for a failed request together with an input date string; each error
 * carries a backtrace, message, name, origin and type. All fields are public and mutable. The
 * outer toString nests each error's own toString output.
 */
package com.ralmedor.connect.data.storage.entities.response;

import java.util.List;

public class ErrorResponse {
    public List<RestError>      errors;
    public String               inputDate;

    @Override
    public String toString() {
        return "ErrorResponse{" +
                "errors=" + errors +
                ", inputDate='" + inputDate + '\'' +
                '}';
    }

    public static class RestError {
        public String       backtrace;
        public String       message;
        public String       name;
        public String       origin;
        public String       type;

        @Override
        public String toString() {
            return "RestError{" +
                    "backtrace='" + backtrace + '\'' +
                    ", message='" + message + '\'' +
                    ", name='" + name + '\'' +
                    ", origin='" + origin + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
