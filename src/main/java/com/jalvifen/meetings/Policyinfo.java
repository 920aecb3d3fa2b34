/*
 * Plain holder pairing a policy's display name with its code.
 */
package com.jalvifen.meetings;

class Policyinfo {


    public String PolicyName;

    public String PolicyCode;


    public Policyinfo(String name, String Code) {
        PolicyCode = Code;
        PolicyName = name;
    }
}
