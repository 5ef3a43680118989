/*
 * Background work hook plus a completion hook; GetJsonResponse implements both.
 */
package com.example.ozoqo.employeetracking.Files;

public interface Mydelegate {

     void onFinish(Object object);
     Object inBackground();

}
