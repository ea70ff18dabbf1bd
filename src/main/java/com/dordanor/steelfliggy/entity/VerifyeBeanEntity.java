/*
 * Holds one verification record as plain mutable state: two strings for its state and type, and a
 * VerifyResultEntity that gathers eight items (name, ID card number, enterprise name, licence
 * number, ID card front, back and hand images, licence image). Each item is its own static nested
 * class with the same two string fields, value and check, so the eight are alike in shape but not
 * interchangeable as types. No method validates or converts anything: each setter stores the
 * reference it is given, each getter returns it, and every field is null until set. Reading one
 * item needs a null check at each level, e.g. getVerifyResult(), then getName(), then getValue().
 */
package com.dordanor.steelfliggy.entity;

public class VerifyeBeanEntity {

    /**
     * Kept as a raw string, and no set of allowed states is enforced here, so any text or null is
     * accepted and the caller must interpret it.
     */
    private String verifyState;
    /**
     * Also free-form, with no rule tying it to verifyState or to which items in verifyResult are
     * filled.
     */
    private String verifyType;
    /**
     * Null until setVerifyResult is called, because no empty VerifyResultEntity is created by
     * default.
     */
    private VerifyResultEntity verifyResult;

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public void setVerifyResult(VerifyResultEntity verifyResult) {
        this.verifyResult = verifyResult;
    }

    public String getVerifyState() {
        return verifyState;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public VerifyResultEntity getVerifyResult() {
        return verifyResult;
    }

    /**
     * Static nested, so it can be created and passed around without an outer VerifyeBeanEntity.
     * Its eight fields are independent: any subset may be set, and none is required by the others.
     */
    public static class VerifyResultEntity {

        private NameEntity name;
        /**
         * Keeps the capitalized IDCard spelling. Under JavaBeans naming a property name that
         * starts with two capitals stays as it is, so getIDCardNumber and setIDCardNumber map to a
         * property named IDCardNumber, not iDCardNumber.
         */
        private IDCardNumberEntity IDCardNumber;
        private EnterpriseNameEntity enterpriseName;
        private LicenceNumberEntity licenceNumber;
        /**
         * The three ID card image items and licenceImg use the same value/check pair as the text
         * items. Nothing here separates image data from text, so what value holds is left to the
         * code that fills it.
         */
        private IDCardFrontImgEntity IDCardFrontImg;
        private IDCardBackImgEntity IDCardBackImg;
        private IDCardHandImgEntity IDCardHandImg;
        private LicenceImgEntity licenceImg;

        public void setName(NameEntity name) {
            this.name = name;
        }

        public void setIDCardNumber(IDCardNumberEntity IDCardNumber) {
            this.IDCardNumber = IDCardNumber;
        }

        public void setEnterpriseName(EnterpriseNameEntity enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setLicenceNumber(LicenceNumberEntity licenceNumber) {
            this.licenceNumber = licenceNumber;
        }

        public void setIDCardFrontImg(IDCardFrontImgEntity IDCardFrontImg) {
            this.IDCardFrontImg = IDCardFrontImg;
        }

        public void setIDCardBackImg(IDCardBackImgEntity IDCardBackImg) {
            this.IDCardBackImg = IDCardBackImg;
        }

        public void setIDCardHandImg(IDCardHandImgEntity IDCardHandImg) {
            this.IDCardHandImg = IDCardHandImg;
        }

        public void setLicenceImg(LicenceImgEntity licenceImg) {
            this.licenceImg = licenceImg;
        }

        public NameEntity getName() {
            return name;
        }

        public IDCardNumberEntity getIDCardNumber() {
            return IDCardNumber;
        }

        public EnterpriseNameEntity getEnterpriseName() {
            return enterpriseName;
        }

        public LicenceNumberEntity getLicenceNumber() {
            return licenceNumber;
        }

        public IDCardFrontImgEntity getIDCardFrontImg() {
            return IDCardFrontImg;
        }

        public IDCardBackImgEntity getIDCardBackImg() {
            return IDCardBackImg;
        }

        public IDCardHandImgEntity getIDCardHandImg() {
            return IDCardHandImg;
        }

        public LicenceImgEntity getLicenceImg() {
            return licenceImg;
        }

        /**
         * Pairs a value with a check string, which are set and read separately with no rule
         * linking them. The seven classes after it repeat this shape exactly, so a field added
         * here is not picked up by any of them.
         */
        public static class NameEntity {

            private String value;
            private String check;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getValue() {
                return value;
            }

            public String getCheck() {
                return check;
            }
        }

        public static class IDCardNumberEntity {

            private String value;
            private String check;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getValue() {
                return value;
            }

            public String getCheck() {
                return check;
            }
        }

        public static class EnterpriseNameEntity {

            private String value;
            private String check;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getValue() {
                return value;
            }

            public String getCheck() {
                return check;
            }
        }

        public static class LicenceNumberEntity {

            private String value;
            private String check;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getValue() {
                return value;
            }

            public String getCheck() {
                return check;
            }
        }

        public static class IDCardFrontImgEntity {

            private String value;
            private String check;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getValue() {
                return value;
            }

            public String getCheck() {
                return check;
            }
        }

        public static class IDCardBackImgEntity {

            private String value;
            private String check;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getValue() {
                return value;
            }

            public String getCheck() {
                return check;
            }
        }

        public static class IDCardHandImgEntity {

            private String value;
            private String check;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getValue() {
                return value;
            }

            public String getCheck() {
                return check;
            }
        }

        public static class LicenceImgEntity {

            private String value;
            private String check;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getValue() {
                return value;
            }

            public String getCheck() {
                return check;
            }
        }
    }


}
