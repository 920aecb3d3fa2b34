package com.jalvifen.cxl.cptoolkit.cper;

/**
 * Values for the data bits of a STRING header.
 */
public interface CPER_STRING_DATA_LENGTH {
     byte NULL = 0;   // Null 값 표현
     byte AUTO = 1;   // 원래 스트링::Length() 로  길이 저장
}
