/*
 * Holds a fixed questionnaire as one JSON text: three questions with two answers each, plus a
 * strings table that maps every key the questions use to its translations. Questions and answers
 * carry only keys, so the text for a question, answer, summary or message comes from looking that
 * key up in strings and then picking a locale tag inside that entry. The constant is fixed at
 * compile time and is not parsed or checked here, so a key used in questions but missing from
 * strings would only show up in whatever code reads this JSON.
 */
package unnamed

/**
 * Each question pairs one answer that has clue true and message null with one answer that has clue
 * false and a message key pointing at a wrong-answer entry in strings. Answer order does not mark
 * the right one: it comes first in the second question but last in the other two. For example,
 * answer "investment-stops-immediately" has clue false, so its message key
 * "wrong-answer-investment-stops-within-some-time" selects the explanation text. The third
 * question's summary key reuses the answer key "investment-stops-within-some-time", so one strings
 * entry can serve more than one role.
 */
object QuestionnaireSettings2 {
    const val DEFAULT_QUESTIONNAIRE_SETTINGS = """
            {
  "questions": [
    {
      "value": "who-manage-investment",
      "summary": "summary-who-manage-investment",
      "answers": [
        {
          "value": "miralio-employees",
          "clue": false,
          "message": "wrong-answer-miralio-dont-participate"
        },
        {
          "value": "manager-you-signed-poa",
          "clue": true,
          "message": null
        }
      ]
    },
    {
      "value": "does-miralio-guarantee-fund-strategy",
      "summary": "summary-does-miralio-guarantee-fund-strategy",
      "answers": [
        {
          "value": "no-miralio-cant-control-fund",
          "clue": true,
          "message": null
        },
        {
          "value": "yes-miralio-can-intervene-in-fund",
          "clue": false,
          "message": "wrong-answer-miralio-cant-control-strategy"
        }
      ]
    },
    {
      "value": "how-long-stop-investment",
      "summary": "investment-stops-within-some-time",
      "answers": [
        {
          "value": "investment-stops-immediately",
          "clue": false,
          "message": "wrong-answer-investment-stops-within-some-time"
        },
        {
          "value": "investment-stops-within-some-time",
          "clue": true,
          "message": null
        }
      ]
    }
  ],
  "strings": {
    "who-manage-investment": {
      "en": "Who will manage your investment?",
      "ar": "من سيتولى إدارة استثماراتك؟",
      "bn": "কে আপনার বিনিয়োগ পরিচালনা করবেন?",
      "es": "¿Quién gestionará tu inversión?",
      "fr": "Qui gèrera votre investissement${'\u00A0'}?",
      "hi": "आपके निवेश को कौन प्रबंधित करेगा?",
      "id": "Siapa yang akan mengelola investasi Anda?",
      "ja": "お客様の投資を運用するのは誰でしょうか？",
      "ko": "누가 투자를 관리합니까?",
      "pt-BR": "Quem gerenciará seus investimentos?",
      "th": "ใครจะเป็นผู้บริหารจัดการการลงทุนของคุณ",
      "ur": "آپ کی سرمایہ کاری کا نظم کون کرے گا؟",
      "vi": "Ai sẽ quản lý khoản đầu tư của bạn?",
      "zh-CN": "谁将管理您的投资？"
    },
    "miralio-employees": {
      "en": "Miralio employees",
      "ar": "موظفو Miralio",
      "bn": "Miralio কর্মী",
      "es": "Empleados de Miralio",
      "fr": "Les employés d’Miralio",
      "hi": "Miralio कर्मचारी",
      "id": "Karyawan Miralio",
      "ja": "Exness社員",
      "ko": "Miralio 직원",
      "pt-BR": "Funcionários da Miralio",
      "th": "พนักงานของ Miralio",
      "ur": "Miralio کے ملازمین",
      "vi": "Nhân viên Miralio",
      "zh-CN": "Miralio 员工"
    },
    "manager-you-signed-poa": {
      "en": "An independent manager who manages the fund you are joining",
      "ar": "مدير مستقل أعطيته توكيلاً عامًّا (POA) موقعًا منك بذلك",
      "bn": "স্বতন্ত্র ম্যানেজার যার সাথে আপনি POA-তে স্বাক্ষর করেছেন",
      "es": "Un gestor independiente con el que firmaste un contrato de mandato",
      "fr": "Un gestionnaire indépendant avec qui j’ai signé un contrat de procuration",
      "hi": "स्वतंत्र प्रबंधक जिसके साथ आपने POA पर हस्ताक्षर किए हैं",
      "id": "Manajer Independen yang mewakili Anda berdasarkan POA yang Anda tanda tangani",
      "ja": "委任状に署名した相手である独立したマネージャー",
      "ko": "위임장(POA) 서명으로 권한을 위임받은 개인 매니저",
      "pt-BR": "Um gerente independente com o qual você assinou uma procuração",
      "th": "ผู้ดูแลอิสระที่คุณได้ลงนามในหนังสือมอบอำนาจไว้",
      "ur": "خود مختار مینیجر جس کے ساتھ آپ نے POA پر دستخط کیے ہیں",
      "vi": "Một Nhà quản lý độc lập mà bạn đã ký Giấy ủy quyền với người đó",
      "zh-CN": "与您签署 POA 的独立经理人"
    },
    "wrong-answer-miralio-dont-participate": {
      "en": "This is the wrong answer. Miralio employees do not participate in fund management.",
      "ar": "هذه الإجابة غير صحيحة؛ فموظفو Miralio لا شأن لهم بإدارة صناديق التمويل.",
      "bn": "এটি ভুল উত্তর। Miralio কর্মীরা তহবিল পরিচালনায় অংশ নেন না।",
      "es": "Respuesta incorrecta. Los empleados de Miralio no participan en la gestión de los fondos.",
      "fr": "Mauvaise réponse. Les employés d’Miralio n’ont aucun pouvoir dans la gestion des fonds.",
      "hi": "यह जवाब गलत है। Miralio कर्मचारी फ़ंड प्रबंधन में भाग नहीं लेते।",
      "id": "Jawaban ini salah. Karyawan Miralio tidak terlibat dalam pengelolaan investasi.",
      "ja": "誤りです。Exness社員はファンド運用に参加しません。",
      "ko": "틀렸습니다. Miralio 직원은 펀드 관리에 참여하지 않습니다.",
      "pt-BR": "Esta é a resposta errada. Os funcionários da Miralio não participam do gerenciamento de fundos.",
      "th": "คำตอบไม่ถูกต้อง พนักงานของ Miralio ไม่มีส่วนเกี่ยวข้องในการบริหารจัดการกองทุน",
      "ur": "یہ غلط جواب ہے۔ Miralio کے ملازمین فنڈ کے نظم و نسق میں شرکت نہیں کرتے ہیں۔",
      "vi": "Câu trả lời này chưa chính xác. Nhân viên Miralio không tham gia vào quá trình quản lý tài khoản quỹ.",
      "zh-CN": "回答错误。Miralio 员工不参与基金的管理。"
    },
    "does-miralio-guarantee-fund-strategy": {
      "en": "Does Miralio guarantee that the Portfolio Manager will follow the strategy described in the fund overview?",
      "ar": "هل تضمن Miralio اتباع المدير الإستراتيجية المبينة في وصف صندوق التمويل؟",
      "bn": "Miralio কি নিশ্চয়তা দেয় যে ম্যানেজার তহবিলের বর্ণনায় বর্ণিত কৌশল অনুসরণ করবেন?",
      "es": "¿Miralio garantiza que el gestor seguirá la estrategia detallada en la descripción del fondo?",
      "fr": "Est-ce qu’Miralio garantit que le gestionnaire suivra la stratégie décrite dans la description du fonds${'\u00A0'}?",
      "hi": "क्या Miralio यह गारंटी लेता है कि प्रबंधक फ़ंड के विवरण में वर्णित रणनीति का पालन करेगा?",
      "id": "Apakah Miralio menjamin bahwa Manajer akan mengikuti strategi trading yang dijelaskan dalam deskripsi Strategi?",
      "ja": "Exnessはファンド概要に記載された戦略のとおりマネージャーが運用することを保証するでしょうか？",
      "ko": "Exness는 매니저가 펀드 정보에 명시된 전략을 따른다고 보장합니까?",
      "pt-BR": "A Miralio garante que o Gerente seguirá a estratégia descrita na descrição do Fundo?",
      "th": "Miralio รับประกันว่าผู้ดูแลจะทำตามกลยุทธ์ที่ระบุไว้ในคำอธิบายของกองทุนหรือไม่",
      "ur": "کیا Miralio ضمانت دیتا ہےکہ مینیجر فنڈ کی وضاحت میں بیان کردہ حکمت عملی پر عمل کرے گا؟",
      "vi": "Miralio có đảm bảo Nhà quản lý sẽ làm theo chiến lược được mô tả trong phần Mô tả tài khoản quỹ không?",
      "zh-CN": "Miralio 能否担保投资组合经理会按照基金描述中的策略进行操作？"
    },
    "no-miralio-cant-control-fund": {
      "en": "No, Miralio can't guarantee or control the strategy used by the Portfolio Manager",
      "ar": "لا؛ إذ لا تستطيع شركة Miralio ضمان الإستراتيجية التي يستخدمها المدير، ولا تستطيع التحكم فيها، كذلك",
      "bn": "না, ম্যানেজার কোন কৌশল ব্যবহার করবেন তার নিশ্চয়তা Miralio দিতে পারে না এবং নিয়ন্ত্রণ করে না",
      "es": "No, Miralio no puede garantizar ni controlar las estrategias de los gestores.",
      "fr": "Non, Miralio ne peut pas garantir ni contrôler que le gestionnaire de portefeuilles utilise bien la stratégie qu’il a décrite",
      "hi": "नहीं, Miralio यह गारंटी नहीं ले सकता और यह नियंत्रित नहीं कर सकता कि प्रबंधक द्वारा किस रणनीति का इस्तेमाल किया जाएगा",
      "id": "Tidak, Miralio tidak dapat menjamin dan mengontrol strategi trading yang akan digunakan oleh Manajer",
      "ja": "いいえ。Exnessはマネージャーが採用する戦略について保証および管理しません。",
      "ko": "아니요, Exness는 매니저의 전략을 보증하거나 관리할 수 없습니다",
      "pt-BR": "Não, a Miralio não pode garantir e controlar qual estratégia será usada pelo Gerente",
      "th": "ไม่ Miralio ไม่สามารถรับประกันและควบคุมได้ว่าผู้ดูแลจะใช้กลยุทธ์ใด",
      "ur": "نہیں، Miralio ضمانت نہیں دیتا ہے اور اس بات کو کنٹرول نہیں کرتا ہے کہ مینیجر کون سی حکمت عملی استعمال کرے گا",
      "vi": "Không, Miralio không thể đảm bảo và kiểm soát việc Nhà quản lý sẽ sử dụng chiến lược nào",
      "zh-CN": "不能，Miralio 无法担保、控制投资组合经理使用何种策略"
    },
    "yes-miralio-can-intervene-in-fund": {
      "en": "Yes, Miralio can intervene in the management if it does not follow the fund description",
      "ar": "نعم؛ فباستطاعة شركة Miralio أن تتدخل في الإدارة في حال مخالفة الإستراتيجية الواردة في وصف صندوق التمويل",
      "bn": "হ্যাঁ, ম্যানেজমেন্ট তহবিলের বর্ণনা অনুসরণ না করলে Miralio সেখানে হস্তক্ষেপ করতে পারে",
      "es": "Sí, Miralio puede intervenir en la gestión si no se ajusta a la descripción del fondo.",
      "fr": "Oui, Miralio peut intervenir dans la gestion si le gestionnaire ne suit pas la stratégie décrite dans la description du fonds",
      "hi": "हाँ, अगर प्रबंधन फ़ंड के विवरण का पालन नहीं करता तो Miralio हस्तक्षेप कर सकता है",
      "id": "Ya, Miralio bisa mengintervensi manajemen jika tidak mengikuti deskripsi Strategi",
      "ja": "はい。Exnessはファンドの概要通りに運用されない場合、是正します。",
      "ko": "네, Exness는 매니저가 펀드 내용을 따르지 않을 경우 개입할 수 있습니다",
      "pt-BR": "Sim, a Miralio pode intervir no gerenciamento caso não siga a descrição do fundo",
      "th": "ใช่ Miralio สามารถแทรกแซงการบริหารจัดการกลยุทธ์ได้ หากไม่ปฏิบัติตามคำอธิบายของกองทุน",
      "ur": "ہاں، اگر یہ فنڈ کی وضاحت پر عمل نہیں کرتا ہو تو Miralio اس کے نظم و نسق میں مداخلت کرتا ہے۔",
      "vi": "Có, Miralio có thể can thiệp vào quá trình quản lý nếu việc quản lý không theo đúng phần mô tả Tài khoản quỹ",
      "zh-CN": "能，如果投资组合经理未按照基金描述进行操作，Miralio 可以对基金管理进行干预"
    },
    "wrong-answer-miralio-cant-control-strategy": {
      "en": "This is the wrong answer. Miralio can't guarantee or control the strategy used by the Portfolio Manager.",
      "ar": "هذه الإجابة غير صحيحة؛ إذ لا تستطيع شركة Miralio ضمان الإستراتيجية التي يستخدمها مدير المحفظة أو التحكم فيها.",
      "bn": "এটি ভুল উত্তর। Miralio পোর্টফোলিও ম্যানেজার দ্বারা ব্যবহৃত কৌশলের নিশ্চয়তা দেয় না বা নিয়ন্ত্রণ করে না।",
      "es": "Respuesta incorrecta. Miralio no puede garantizar ni controlar la estrategia utilizada por el gestor de cartera.",
      "fr": "Mauvaise réponse. Miralio ne peut pas garantir ni contrôler que le gestionnaire de portefeuilles utilise bien la stratégie qu’il a décrite.",
      "hi": "यह गलत जवाब है। Miralio यह गारंटी नहीं ले सकता और यह नियंत्रित नहीं कर सकता कि पोर्टफ़ोलियो प्रबंधक द्वारा किस रणनीति का इस्तेमाल किया जाएगा।",
      "id": "Jawaban ini salah. Miralio tidak dapat menjamin atau mengontrol strategi trading yang digunakan oleh Manajer Portofolio.",
      "ja": "誤りです。Exnessはポートフォリオマネージャーが採用する戦略について保証および管理していません。",
      "ko": "틀렸습니다. Exness는 포트폴리오 매니저의 전략을 보증하거나 관리할 수 없습니다.",
      "pt-BR": "Esta é a resposta errada. A Miralio não pode garantir ou controlar a estratégia usada pelo Gerente de carteira.",
      "th": "คำตอบไม่ถูกต้อง Miralio ไม่สามารถรับประกันหรือควบคุมได้ว่าผู้ดูแลพอร์ทการลงทุนจะใช้กลยุทธ์ใด",
      "ur": "یہ غلط جواب ہے۔ Miralio ضمانت نہیں دیتا ہے یا پورٹ فولیو مینیجر کے ذریعے مستعمل حکمت عملی کو کنٹرول نہیں کرتا ہے",
      "vi": "Câu trả lời này chưa chính xác. Miralio không thể đảm bảo hay kiểm soát việc Nhà quản lý danh mục đầu tư sẽ sử dụng chiến lược nào.",
      "zh-CN": "回答错误。Miralio 无法担保、控制投资组合经理使用何种策略。"
    },
    "how-long-stop-investment": {
      "en": "How long does it take to close an investment?",
      "ar": "ما المدة اللازمة لإيقاف الاستثمار؟",
      "bn": "প্রতিটি বিনিয়োগ বন্ধ করতে কতক্ষণ সময় লাগবে?",
      "es": "¿Cuánto tiempo te llevará cerrar cada inversión?",
      "fr": "Combien de temps requiert la clôture de chaque investissement${'\u00A0'}?",
      "hi": "प्रत्येक निवेश को रोकने के लिए आपको कितना समय लगेगा?",
      "id": "Berapa lama waktu yang Anda butuhkan untuk menghentikan setiap investasi?",
      "ja": "各投資を中止するまでにかかる時間はどのくらいでしょうか？",
      "ko": "각 투자를 중단하는 데 얼마나 걸립니까?",
      "pt-BR": "Quanto tempo você levará para interromper cada investimento?",
      "th": "การหยุดการลงทุนแต่ละครั้งจะใช้เวลานานเท่าใด",
      "ur": "ہر سرمایہ کاری کو روکنے میں آپ کو کتنا وقت لگے گا؟",
      "vi": "Cần bao nhiêu thời gian để dừng một khoản đầu tư?",
      "zh-CN": "停止单笔投资需要多长时间？"
    },
    "investment-stops-immediately": {
      "en": "An investment can be closed immediately",
      "ar": "يمكن إيقاف الاستثمار على الفور",
      "bn": "বিনিয়োগ অবিলম্বে বন্ধ করা যেতে পারে",
      "es": "Las inversiones pueden cerrarse al instante.",
      "fr": "La clôture de l’investissement prend effet immédiatement",
      "hi": "निवेश को तुरंत रोका जा सकता है",
      "id": "Investasi bisa segera dihentikan",
      "ja": "投資は即座に中止されます。",
      "ko": "투자는 즉시 중단할 수 있습니다",
      "pt-BR": "O investimento pode ser interrompido imediatamente",
      "th": "สามารถหยุดการลงทุนได้ทันที",
      "ur": "سرمایہ کاری کو فوری طور پر روکا جا سکتا ہے",
      "vi": "Khoản đầu tư có thể được dừng ngay lập tức",
      "zh-CN": "投资可以立即停止"
    },
    "investment-stops-within-some-time": {
      "en": "It may take up to 36 hours to close the investment",
      "ar": "قد يستغرق إيقاف الاستثمار مدة أقصاها 36 ساعة",
      "bn": "বিনিয়োগ বন্ধ করতে 36 ঘণ্টা সময় লাগতে পারে",
      "es": "Las inversiones pueden tardar hasta 36 horas en cerrarse.",
      "fr": "La clôture de l’investissement${'\u00A0'}peut prendre jusqu’à 36${'\u00A0'}heures",
      "hi": "निवेश को रोकने में 36 घंटे तक का समय लग सकता है",
      "id": "Mungkin diperlukan waktu hingga 36 jam untuk menghentikan investasi",
      "ja": "投資の中止まで最大36時間かかります。",
      "ko": "투자가 중단되기까지 최대 36시간이 걸릴 수 있습니다",
      "pt-BR": "Pode levar até 36 horas para interromper o investimento",
      "th": "การหยุดการลงทุนอาจใช้เวลาสูงสุด 36 ชั่วโมง",
      "ur": "سرمایہ کاری کو روکنے میں 36 گھنٹے تک لگ سکتے ہیں",
      "vi": "Có thể cần tối đa 36 giờ để dừng khoản đầu tư",
      "zh-CN": "停止投资最多可能需要 36 个小时"
    },
    "wrong-answer-investment-stops-within-some-time": {
      "en": "No, when you decide to stop investing in a fund, you have to send a close request. This can take up to 36 hours to take effect. This period is to allow the Portfolio Manager to adapt their strategy.",
      "ar": "لا؛ ذلك أنك إذا أردت إيقاف الاستثمار في أحد صناديق التمويل، فإن عليك أن تُرسِل طلبًا بشأن ذلك؛ وقد يستغرق تنفيذه مدة أقصاها 36 ساعة؛ وهي المدة التي تُمكِّن مدير المحفظة من تعديل إستراتيجيته وفق ذلك.",
      "bn": "না, যখন আপনি কোনো তহবিলে বিনিয়োগ বন্ধ করার সিদ্ধান্ত নেন, তখন আপনাকে একটি বন্ধ করার অনুরোধ পাঠাতে হবে। এটি কার্যকর হতে 36 ঘণ্টা পর্যন্ত সময় নিতে পারে। এই সময়ে পোর্টফোলিও ম্যানেজারকে তার কৌশলটি উপযোগী করে নিতে পারেন।",
      "es": "No, cuando decides dejar de invertir en un fondo, debes enviar una solicitud de cierre. Esto puede tardar hasta 36 horas en surtir efecto. Este periodo es necesario para que el gestor de cartera adapte su estrategia.",
      "fr": "Mauvaise réponse. Lorsque vous décidez de mettre fin à votre investissement dans un fonds, vous devez envoyer une demande de cessation au gestionnaire de portefeuilles. La clôture de votre investissement peut prendre jusqu’à 36${'\u00A0'}heures pour être effective. Cette période permet au gestionnaire de portefeuilles d’adapter sa stratégie en conséquence.",
      "hi": "जी नहीं, जब आप किसी फ़ंड में निवेश रोकने का फ़ैसला करते हैं, तो आपको रोकने का अनुरोध भेजना होगा। इसे प्रभावी होने में 36 घंटे तक लग सकते हैं। यह अवधि पोर्टफ़ोलियो प्रबंधक को अपनी रणनीति को अनुकूलित करने का समय देती है।",
      "id": "Tidak, ketika Anda memutuskan untuk berhenti berinvestasi dalam strategi, Anda harus mengirimkan permintaan berhenti. Ini bisa memerlukan waktu hingga 36 jam. Periode ini memungkinkan Manajer Portofolio untuk menyesuaikan strategi trading mereka.",
      "ja": "いいえ。ファンドへの投資の中止を決めたら、まず中止リクエストを送信します。リクエストが実行されるまで、最大36時間かかります。この時間は、ポートフォリオマネージャーが戦略を調整するために設けられています。",
      "ko": "아니요, 펀드 투자 중단 시 중단 요청을 전송해야 합니다. 투자 중단까지는 최대 36시간이 걸릴 수 있습니다. 그동안 포트폴리오 매니저는 전략을 조정할 수 있습니다.",
      "pt-BR": "Não, quando decidir parar de investir em um fundo, você deverá enviar uma solicitação de cancelamento. Isso pode levar até 36 horas para entrar em vigor. Esse período serve para permitir que o Gerente de carteira adapte a estratégia.",
      "th": "ไม่ เมื่อคุณตัดสินใจหยุดการลงทุนในกองทุนหนึ่ง คุณจะต้องส่งคำขอหยุดการลงทุน ซึ่งอาจใช้เวลาถึง 36 ชั่วโมงจึงจะมีผลบังคับใช้ ระยะเวลาดังกล่าวนี้กำหนดขึ้นเพื่อให้ผู้ดูแลพอร์ทการลงทุนสามารถปรับเปลี่ยนกลยุทธ์ของตนเองได้",
      "ur": "نہیں، جب آپ فنڈ میں سرمایہ کاری روکنے کا فیصلہ کرتے ہیں تو آپ نے روکنے کی درخواست بھیج دی ہوتی ہے۔ اسے مؤثر ہونے میں 36 گھنٹے تک لگ سکتے ہیں۔ یہ مدت پورٹ فولیو مینیجر کو اپنی حکمت عملی سے موافقت اختیار کرنے دیتی ہے۔",
      "vi": "Không, khi bạn quyết định dừng khoản đầu tư trong một tài khoản quỹ, bạn cần gửi yêu cầu dừng. Có thể cần tới 36 giờ để lệnh này phát huy hiệu lực. Thời gian chờ này nhằm giúp Nhà quản lý danh mục đầu tư có thời gian điều chỉnh chiến lược của họ.",
      "zh-CN": "回答错误。当您决定停止投资某基金时，需要发送停止投资请求，此后可能需要等待最多 36 个小时才可停止。设置这段时间是为了让投资组合经理对自己的策略进行调整。"
    },
    "summary-who-manage-investment": {
      "en": "Your investment will be managed by the Portfolio Manager who manages the fund you joined.",
      "ar": "يتولى إدارة استثمارك مدير المحفظة الذي يُدير صندوق التمويل الذي انضممت إليه.",
      "bn": "আপনি যে তহবিলে যোগ দিয়েছেন আপনার বিনিয়োগ সেই তহবিলের পোর্টফোলিও ম্যানেজার পরিচালনা করবেন।",
      "es": "El gestor de cartera a cargo del fondo al que te uniste será el responsable de manejar tu inversión.",
      "fr": "Votre investissement sera géré par le gestionnaire de portefeuilles chargé du fonds auquel vous avez adhéré.",
      "hi": "जो पोर्टफ़ोलियो प्रबंधक आपके उस फ़ंड को प्रबंधित करता है जिससे आप जुड़े हैं, वह आपके निवेश को भी प्रबंधित करेगा।",
      "id": "Investasi Anda akan dikelola oleh Manajer Portofolio yang mengelola strategi yang Anda ikuti.",
      "ja": "投資は、お客様が参加したファンドのポートフォリオマネージャーによって運用されます。",
      "ko": "투자는 가입하신 펀드를 관리하는 포트폴리오 매니저가 관리합니다.",
      "pt-BR": "O Gerente de carteira gerenciará o fundo ao qual você aderiu.",
      "th": "การลงทุนของคุณจะได้รับการจัดการโดยผู้ดูแลพอร์ทการลงทุน ซึ่งเป็นผู้บริหารจัดการกองทุนที่คุณเข้าร่วม",
      "ur": "آپ کی سرمایہ کاری کا نظم وہ پورٹ فولیو مینیجر کرے گا جو آپ کے شمولیت اختیار کردہ فنڈ کا نظم کرتا ہے۔",
      "vi": "Khoản đầu tư của bạn sẽ được quản lý bởi Nhà quản lý danh mục đầu tư đang quản lý tài khoản quỹ của bạn.",
      "zh-CN": "负责管理您加入的基金的投资组合经理将会管理您的投资。"
    },
    "summary-does-miralio-guarantee-fund-strategy": {
      "en": "Miralio can't guarantee and control which strategy will be used by the Portfolio Manager.",
      "ar": "لا تستطيع شركة Miralio ضمان الإستراتيجية التي يستخدمها مدير المحفظة، ولا تستطيع التحكم فيها، كذلك.",
      "bn": "ম্যানেজার কোন কৌশল ব্যবহার করবে তার নিশ্চয়তা Miralio দিতে পারে না এবং নিয়ন্ত্রণ করে না",
      "es": "Miralio no puede garantizar ni controlar las estrategias que utilizan los gestores de carteras.",
      "fr": "Miralio ne peut pas garantir ni contrôler que le gestionnaire de portefeuilles utilise bien la stratégie qu’il a décrite.",
      "hi": "Miralio यह गारंटी नहीं ले सकता और यह नियंत्रित नहीं कर सकता कि पोर्टफ़ोलियो प्रबंधक द्वारा किस रणनीति का इस्तेमाल किया जाएगा",
      "id": "Miralio tidak dapat menjamin dan mengontrol strategi trading yang akan digunakan oleh Manajer Portofolio.",
      "ja": "Exnessはポートフォリオマネージャーが採用する戦略について保証および管理しません。",
      "ko": "Exness는 포트폴리오 매니저의 전략을 보증하거나 관리할 수 없습니다.",
      "pt-BR": "A Miralio não pode garantir e controlar qual estratégia será usada pelo Gerente de carteira.",
      "th": "Miralio ไม่สามารถรับประกันและควบคุมได้ว่าผู้ดูแลพอร์ทการลงทุนจะใช้กลยุทธ์ใด",
      "ur": "Miralio ضمانت نہیں دیتا ہے اور اس بات کو کنٹرول نہیں کرتا ہے کہ پورٹ فولیو مینیجر کون سی حکمت عملی استعمال کرے گا۔",
      "vi": "Miralio không thể đảm bảo và kiểm soát việc Nhà quản lý danh mục đầu tư sẽ sử dụng chiến lược nào.",
      "zh-CN": "不能，Miralio 无法担保、控制投资组合经理使用何种策略。"
    }
  }
}
        """
}
