/*
 * Models the answer to a verification query: a state string, a type string and a
 * VerifyResultEntity holding eight submitted items, each as its own small check-and-value type.
 * Person items (name, ID card number, three ID card images) and enterprise items (enterprise name,
 * licence number, licence image) sit side by side, and nothing here ties which ones are filled to
 * verifyType. All members are plain accessors with no logic, and every object field stays null
 * until set.
 */
package com.dordanor.steelfliggy.entity;

public class VerifyResultBean {

    /**
     * State and type are kept as raw strings; this class gives no meaning to their values.
     */
    private String verifyState;
    private String verifyType;
    private VerifyResultEntity verifyResult;

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * The result stays null when none has been set, so callers should check it before reading any
     * item.
     */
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
     * Each of the eight fields has its own nested type even though all eight share one shape, so
     * code handling one item cannot accept another item's type; a shared helper needs one overload
     * per class.
     */
    public static class VerifyResultEntity {

        private NameEntity name;
        private IDCardNumberEntity IDCardNumber;
        private EnterpriseNameEntity enterpriseName;
        private LicenceNumberEntity licenceNumber;
        /**
         * The image items use the same String value as the text items; this class neither loads
         * nor checks what the value names.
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

        /**
         * Getters return the nested objects themselves, so changing one through its setters
         * changes what this entity holds.
         */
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
         * Pairs a check string with the submitted name value; check is text, not a boolean, and is
         * not interpreted here.
         */
        public static class NameEntity {

            private String check;
            private String value;

            public void setCheck(String check) {
                this.check = check;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCheck() {
                return check;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Same check and value shape as NameEntity, for the ID card number.
         */
        public static class IDCardNumberEntity {

            private String check;
            private String value;

            public void setCheck(String check) {
                this.check = check;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCheck() {
                return check;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Same shape again, for the enterprise name, the first of the enterprise items.
         */
        public static class EnterpriseNameEntity {

            private String check;
            private String value;

            public void setCheck(String check) {
                this.check = check;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCheck() {
                return check;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Check and value pair for the licence number, also an enterprise item.
         */
        public static class LicenceNumberEntity {

            private String check;
            private String value;

            public void setCheck(String check) {
                this.check = check;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCheck() {
                return check;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Check and value pair for the front ID card image.
         */
        public static class IDCardFrontImgEntity {

            private String check;
            private String value;

            public void setCheck(String check) {
                this.check = check;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCheck() {
                return check;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Check and value pair for the back ID card image.
         */
        public static class IDCardBackImgEntity {

            private String check;
            private String value;

            public void setCheck(String check) {
                this.check = check;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCheck() {
                return check;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Check and value pair for the IDCardHandImg item.
         */
        public static class IDCardHandImgEntity {

            private String check;
            private String value;

            public void setCheck(String check) {
                this.check = check;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCheck() {
                return check;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Check and value pair for the licence image, the last of the eight items.
         */
        public static class LicenceImgEntity {

            private String check;
            private String value;

            public void setCheck(String check) {
                this.check = check;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCheck() {
                return check;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
